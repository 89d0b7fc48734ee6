/*
 * Tests Packet's byte parsing and writing at offsets, its equality rule, and its rejection of
 * ranges that run past the end of the input.
 */
package app.payload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import codec.CodecException;

public class PacketTest {

    @Test
    public void parsesAndWritesAtOffset() throws CodecException
    {
        Packet packet = new Packet( "ping", "t1", 1 );
        packet.setLength( 3 );
        // With length 3 and offset 1, parse reads indices 1 to 3, giving {1, 2, 3}, and returns 3.
        assertEquals( 3, packet.parse( new byte[] { 9, 1, 2, 3, 9 }, 1 ) );
        assertArrayEquals( new byte[] { 1, 2, 3 }, packet.toBytes() );
        byte[] buffer = new byte[5];
        // Writing at offset 2 fills indices 2 to 4 of the 5-byte buffer and leaves the first two
        // zero.
        assertEquals( 3, packet.write( buffer, 2 ) );
        assertArrayEquals( new byte[] { 0, 0, 1, 2, 3 }, buffer );
        // A new Packet with no parsed data still equals this one, so equality follows the
        // constructor values and not the payload.
        assertEquals( new Packet( "ping", "t1", 1 ), packet );
        assertFalse( new Packet( "ping", "t1", 2 ).equals( packet ) );
    }

    @Test
    public void parsePastTheEndThrows()
    {
        Packet packet = new Packet( "ping", "t1", 1 );
        packet.setLength( 3 );
        try
        {
            // Offset 1 plus length 3 reaches index 4, which is past the 3-byte array.
            packet.parse( new byte[] { 1, 2, 3 }, 1 );
            fail( "range past the end" );
        }
        catch ( CodecException expected )
        {
        }
    }
}
