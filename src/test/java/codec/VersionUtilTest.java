/*
 * Tests that VersionUtil compares versions part by part as numbers, and returns false for null or
 * non-numeric input.
 */
package codec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionUtilTest {

	@Test
	public void comparesVersionNumbers() {
		// The parts are compared as numbers, so 10 beats 9 even though "1.10" sorts before "1.9"
		// as text.
		assertTrue(VersionUtil.isVersionAtLeast("1.10", "1.9"));
		assertTrue(VersionUtil.isVersionAtLeast("2.0", "1.9"));
		assertFalse(VersionUtil.isVersionAtLeast("1.4.2", "1.5"));
		// The part after the underscore is compared too: 05 beats 03.
		assertTrue(VersionUtil.isVersionAtLeast("1.4.2_05", "1.4.2_03"));
		assertFalse(VersionUtil.isVersionAtLeast(null, "1.5"));
		assertFalse(VersionUtil.isVersionAtLeast("x.y", "1.5"));
	}
}
