package codec;

/**
 * CodecException is the exception of the codec package,
 * allowing for a cause Throwable to be set.
 */
public class CodecException extends ChainedException {

	/**
	 * Create a new exception with a message but no cause
	 * @param message the exception message
	 */
	public CodecException(String message) {
		super(message);
	}

	/**
	 * Create a new exception with a cause but no message
	 * @param cause the exception cause
	 */
	public CodecException(Throwable cause) {
		// The cause's stack trace prints after this exception's own, through ChainedException.
		super(cause);
	}
}
