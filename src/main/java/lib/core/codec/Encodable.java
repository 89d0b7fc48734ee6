/*
 * Contract for objects read from and written into byte arrays at an offset, or serialized whole.
 */
package lib.core.codec;

import codec.CodecException;

public interface Encodable {

    public int parse( byte[] rawData, int offset ) throws CodecException;

    public int write( byte[] buffer, int offset ) throws CodecException;

    public byte[] toBytes() throws CodecException;
}
