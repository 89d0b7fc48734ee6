package codec;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * ChainedException is an exception allowing for a cause
 * Throwable to be set.
 */
public class ChainedException extends Exception {

	/**
	 * The chained cause
	 */
	Throwable cause;

	static {
		String val = "".intern();
		char[] arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0 :
					arr[i] ^= 0x76;
					break;
				case 1 :
					arr[i] ^= 0x14;
					break;
				case 2 :
					arr[i] ^= 0x4c;
					break;
				case 3 :
					arr[i] ^= 0x65;
					break;
				default :
					arr[i] ^= 0x70;
					break;
			}
		}
		causeHeader = new String(arr).intern();
	}

	private static String causeHeader;

	/**
	 * Create a new exception with no cause or message
	 */
	public ChainedException() {
		super();
	}

	/**
	 * Create a new exception with a message but no cause
	 * @param message the exception message
	 */
	public ChainedException(String message) {
		super(message);
	}

	/**
	 * Create a new exception with a message and a cause
	 * @param message the exception message
	 * @param cause the exception cause
	 */
	public ChainedException(String message, Throwable cause) {
		this(message);
		this.cause = cause;
	}

	/**
	 * Create a new exception with a cause but no message
	 * @param cause the exception cause
	 */
	public ChainedException(Throwable cause) {
		this();
		this.cause = cause;
	}

	/**
	 * Gets the cause of this exception
	 * @return the cause
	 */
	public Throwable getCause() {
		return cause;
	}

	/**
	 * Prints the stack trace to stderr, followed by the stack trace
	 * of the cause.
	 */
	public void printStackTrace() {
		super.printStackTrace(System.err);
		if (cause != null) {
			System.err.print(causeHeader);
			cause.printStackTrace(System.err);
		}
	}

	/**
	 * Prints the stack trace to a stream, followed by
	 * the stack trace of the cause.
	 * @param stream the stream for the trace print
	 */
	public void printStackTrace(PrintStream stream) {
		super.printStackTrace(stream);
		if (cause != null) {
			stream.print(causeHeader);
			cause.printStackTrace(stream);
		}
	}

	/**
	 * Prints the stack trace to a writer, followed by
	 * the stack trace of the cause.
	 * @param w the writer for the trace print
	 */
	public void printStackTrace(PrintWriter w) {
		super.printStackTrace(w);
		if (cause != null) {
			w.print(causeHeader);
			cause.printStackTrace(w);
		}
	}
}
