package codec;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * BytesUtil contains some common utility methods
 * to work with byte and byte[].
 */
public class BytesUtil {
	private static String boundsMessage;

	static {
		String val = "".intern();
		char[] arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0 :
					arr[i] ^= 0x01;
					break;
				case 1 :
					arr[i] ^= 0x67;
					break;
				case 2 :
					arr[i] ^= 0x22;
					break;
				case 3 :
					arr[i] ^= 0x4b;
					break;
				default :
					arr[i] ^= 0x33;
					break;
			}
		}
		boundsMessage = new String(arr).intern();
	}

	/**
	 * Converts an int into an byte array
	 * @param i the integer
	 * @return the byte array
	 */
	public static byte[] intToBytes(int i) {
		byte[] b = new byte[4];
		for (int j = 0; j < b.length; j++) {
			b[j] = (byte) ((i >> j * 8) & 0xff);
		}
		return (b);
	}

	/**
	 * Converts an byte array into an integer. The size of the
	 * array must be 4, otherwise the integer conversion for
	 * the parameter that was passed will be truncated or padded
	 * @param b the input byte array
	 * @return the integer
	 */
	public static int bytesToInt(byte[] b) {
		int r = 0;
		if (b == null) {
			b = new byte[0];
		}
		int len = (b.length < 4 ? b.length : 4);
		for (int j = 0; j < len; j++) {
			r += ((b[j] & 0xff) << j * 8);
		}
		return (r);
	}

	/**
	 * Converts a long into an byte array
	 * @param l the long
	 * @return the byte array
	 */
	public static byte[] longToBytes(long l) {
		byte[] b = new byte[8];
		for (int j = 0; j < b.length; j++) {
			b[j] = (byte) ((l >> j * 8) & 0xff);
		}
		return (b);
	}

	/**
	 * Converts a byte array into a long. The size of the
	 * array must be 8, otherwise the long conversion for
	 * the parameter that was passed will be truncated or padded
     * @param b the input byte array
	 * @return the long
	 */
	public static long bytesToLong(byte[] b) {
		long r = 0;
		if (b == null) {
			b = new byte[0];
		}
		int len = (b.length < 8 ? b.length : 8);
		for (int j = 0; j < len; j++) {
			r += (((long) b[j] & 0xff) << j * 8);
		}
		return (r);
	}

	/**
	 * Returns the unsigned byte value corresponding to the input
	 * @param val the byte to represent unsigned
	 * @return unsigned byte value expressed as int
	 */
	public static int unsignedByte(byte val) {
		int v = val;
		if (v < 0) {
			v += 256;
		}
		return v;
	}

	/**
	 * Returns true if the two input arrays are equal
	 * byte to byte, or if both are null.
	 * @param a the first array
	 * @param b the second array
	 * @return true if the arrays are identical
	 */
	public static boolean equalArrays(byte[] a, byte[] b) {
		if (a == null && b == null) {
			return (true);
		}
		if (a == null || b == null) {
			return (false);
		}
		if (a.length != b.length) {
			return (false);
		}
		boolean eq = true;
		for (int i = 0; i < a.length && eq; i++) {
			eq = (a[i] == b[i]);
		}
		return (eq);
	}

	/**
	 * Concatenates two byte arrays
	 * @param a the first array
	 * @param b the second array
	 * @return an array containing a + b, or null if both a and b
	 *         were null
	 */
	public static byte[] concatArrays(byte[] a, byte[] b) {
		if (a == null && b == null) {
			return (null);
		}
		if (a == null || a.length == 0) {
			return (b);
		}
		if (b == null || b.length == 0) {
			return (a);
		}
		byte[] conc = new byte[a.length + b.length];
		System.arraycopy(a, 0, conc, 0, a.length);
		System.arraycopy(b, 0, conc, a.length, b.length);
		return (conc);
	}

	/**
	 * Copies a range from the input array, returning an array
	 * containing the specified range from the initial array.
	 * The length of the range can be 0.
	 * @param val the input byte array
	 * @param offset the offset to start the range from
	 * @param length the length of the range
	 * @return an array containing the desired range
	 * @throws ArrayIndexOutOfBoundsException if the offset and length
	 *         exceed the limits of the input array
	 */
	public static byte[] copyRange(byte[] val, int offset, int length)
		throws ArrayIndexOutOfBoundsException {
		if (offset + length > val.length || length < 0) {
			throw new ArrayIndexOutOfBoundsException(boundsMessage);
		}
		byte[] range = new byte[length];
		System.arraycopy(val, offset, range, 0, range.length);
		return (range);
	}

	/**
	 * Reads a stream and transforms its content into a bytes
	 * array. Important: the stream is read to an end.
	 * @param stream the input stream
	 * @return the stream content
	 */
	public static byte[] readStream(InputStream stream) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] bArray = new byte[128];
		int bytesRead = 0;
		while ((stream.available() >= 0) && (bytesRead >= 0)) {
			bytesRead = stream.read(bArray, 0, bArray.length);
			if (bytesRead < 1) {
				continue; // try again
			}
			baos.write(bArray, 0, bytesRead);
		}
		return (baos.toByteArray());
	}

	/**
	 * Compresses an input data.
	 *
	 * @param uncompressed the uncompressed input data
	 * @return the compressed data
	 * @throws CodecException if anything bad happens
	 */
	public static byte[] compress(byte[] uncompressed) throws CodecException {
		try {
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			GZIPOutputStream zip = new GZIPOutputStream(result);
			zip.write(uncompressed, 0, uncompressed.length);
			zip.finish();
			zip.close();
			result.close();
			return (result.toByteArray());
		} catch (IOException ie) {
			throw new CodecException(ie);
		}
	}

	/**
	 * Decompresses an input
	 *
	 * @param compressed the compressed data to decompress
	 * @return the decompressed data
	 * @throws CodecException if anything bad happens
	 */
	public static byte[] decompress(byte[] compressed) throws CodecException {
		byte[] result = null;
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
			GZIPInputStream zip = new GZIPInputStream(bis);
			try {
				result = readStream(new BufferedInputStream(zip));
			} finally {
				zip.close();
			}
			bis.close();
			return (result);
		} catch (IOException ie) {
			throw new CodecException(ie);
		}
	}
}
