/*
 * Checks that ChainedException prints its own trace first, followed by its cause's full trace.
 */
package codec;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class ChainedExceptionTest {

	@Test
	public void printsCauseTraceAfterOwn() {
		StringWriter out = new StringWriter();
		// The cause is given through the constructor and printed through a PrintWriter so the
		// whole trace can be checked as text.
		new ChainedException("outer", new IllegalStateException("inner")).printStackTrace(new PrintWriter(out));
		String trace = out.toString();
		assertTrue(trace.startsWith("codec.ChainedException: outer"));
		// the cause's own trace, not only the JDK's "Caused by:" line
		assertTrue(trace.indexOf("\njava.lang.IllegalStateException: inner") > 0);
	}
}
