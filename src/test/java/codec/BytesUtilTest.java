/*
 * Tests BytesUtil's little-endian number conversion, array helpers, and GZIP compression,
 * including how a bad compressed input fails.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class BytesUtilTest {

	@Test
	public void numbersRoundTripLittleEndian() {
		// The least significant byte comes first, so 0x01020304 becomes 04 03 02 01.
		assertArrayEquals(new byte[] {0x04, 0x03, 0x02, 0x01}, BytesUtil.intToBytes(0x01020304));
		assertEquals(-123456789, BytesUtil.bytesToInt(BytesUtil.intToBytes(-123456789)));
		assertEquals(-1234567890123L, BytesUtil.bytesToLong(BytesUtil.longToBytes(-1234567890123L)));
		// As a signed byte, 200 is -56; unsignedByte maps it back into the range 0 to 255.
		assertEquals(200, BytesUtil.unsignedByte((byte) 200));
	}

	@Test
	public void arrays() {
		assertTrue(BytesUtil.equalArrays(new byte[] {1, 2}, new byte[] {1, 2}));
		assertFalse(BytesUtil.equalArrays(new byte[] {1, 2}, new byte[] {1, 3}));
		assertArrayEquals(new byte[] {1, 2, 3}, BytesUtil.concatArrays(new byte[] {1}, new byte[] {2, 3}));
		// The last two arguments are a start index and a count: start 1, count 2 gives {2, 3}.
		assertArrayEquals(new byte[] {2, 3}, BytesUtil.copyRange(new byte[] {1, 2, 3, 4}, 1, 2));
		try {
			// Start 2 with count 2 needs index 3, which a 3-byte array lacks.
			BytesUtil.copyRange(new byte[] {1, 2, 3}, 2, 2);
			fail("range past the end");
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void compressRoundTripAndBadInput() throws CodecException {
		byte[] input = "hello hello hello hello".getBytes();
		assertArrayEquals(input, BytesUtil.decompress(BytesUtil.compress(input)));
		try {
			// Five arbitrary bytes are not a GZIP stream, so decompress fails and wraps the
			// IOException as the cause of a CodecException.
			BytesUtil.decompress(new byte[] {1, 2, 3, 4, 5});
			fail("not GZIP");
		} catch (CodecException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
	}
}
