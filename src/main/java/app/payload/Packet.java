/*
 * Holds a packet keyed by name, tag and version, plus a raw byte payload copied in from and out to
 * byte arrays. Set length before parse, since parse copies exactly that many bytes. Write copies
 * the whole stored payload, and toBytes sizes its buffer from length. Copy errors are rethrown as
 * CodecException, prefixed from a static message table.
 */
package app.payload;

import codec.BytesUtil;
import codec.CodecException;
import lib.core.codec.Encodable;

public class Packet implements Encodable {

    private String name;
    private String tag;
    private int version;
    private int length = 0;
    private byte[] data = new byte[0];

    public Packet( String name, String tag, int version )
    {
        setName( name );
        setTag( tag );
        setVersion( version );
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setTag( String tag )
    {
        this.tag = tag;
    }

    public String getTag()
    {
        return tag;
    }

    public void setVersion( int version )
    {
        this.version = version;
    }

    public int getVersion()
    {
        return version;
    }
    
    /**
     * Any argument that is not a Packet lands in the ClassCastException branch and yields false;
     * payload and length take no part in the comparison.
     */
    public boolean equals( Object obj )
    {
            if ( obj == null )
                    return false;
            try
            {
                    Packet packet = (Packet) obj;
                    return getName().equals( packet.getName() )
                &&     getTag().equals( packet.getTag() )
                &&     getVersion() == packet.getVersion();
            }
            catch ( ClassCastException e )
            {
                    return false;
            }
            
    }
    
    public int getLength()
    {
        return length;
    }
    
    public void setLength( int length )
    {
        this.length = length;
    }

    /**
     * On success returns length as the count of bytes consumed; for example, length 4 at offset 10
     * takes rawData[10..13] and returns 4.
     */
    public int parse( byte[] rawData, int offset ) throws CodecException
    {
        int n = 0;
        try
        {
            data = BytesUtil.copyRange(rawData, offset + n, length);
            n += length;
            
            return n;
        }
        catch ( ArrayIndexOutOfBoundsException e )
        {
            throw new CodecException( messages[0] + e.toString() );
        }
    }

    public int parse( byte[] rawData ) throws CodecException
    {
        return parse( rawData, 0 );
    }

    public int write( byte[] buffer, int offset ) throws CodecException
    {
        int n = 0;
        try
        {
            // Copies the full stored payload regardless of the length field, so buffer must have
            // data.length free bytes after offset.
            System.arraycopy( data, 0, buffer, offset + n, data.length );
            n += data.length;
        }
        catch ( Exception e )
        {
            throw new CodecException( messages[1] + e.toString() );
        }
        return n;
    }

    public int write( byte[] buffer ) throws CodecException
    {
        return write(  buffer, 0 );
    }

    public byte[] toBytes() throws CodecException
    {
        int length = getLength();
        if ( length == 0 )
            return new byte[0];
        
        // Sized from length rather than from the payload, so a payload longer than length makes
        // write throw CodecException.
        byte[] buffer = new byte[length];
        
        int n = write( buffer, 0 );
                
        // shrink the buffer when fewer bytes were written than expected
        if ( n < buffer.length )
        {
            byte[] temp = new byte[n];
            System.arraycopy( buffer, 0, temp, 0, n );
            buffer = temp;
        }
                
        return buffer;
    }
    
    /**
     * Built once at class load; index 0 prefixes parse errors and index 1 prefixes write errors.
     */
    private static String[] messages = getStringTable();
    
    // message prefixes used when parsing or writing fails
    private static String[] getStringTable()
    {
        String[] stringTable = new String[] {
              
            "".toString() /*   0 */ ,
            "".toString() /*   1 */
        };
        
        // Interns each entry so the table holds canonical string instances.
        for ( int i = 0; i < stringTable.length; i++ )
            stringTable[i] = stringTable[i].intern();
        
        return stringTable;
    }
}
