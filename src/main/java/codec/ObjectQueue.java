package codec;

import java.util.Vector;

/**
 * ObjectQueue is a FIFO working queue for processing ordered objects.
 */

public class ObjectQueue {

	/**
	 * The queue containing the objects
	 */
	protected Vector items = new Vector();

	static {
		String val = "".intern();
		char[] arr = val.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			switch (i % 5) {
				case 0 :
					arr[i] ^= 0x01;
					break;
				case 1 :
					arr[i] ^= 0x32;
					break;
				case 2 :
					arr[i] ^= 0x20;
					break;
				case 3 :
					arr[i] ^= 0x41;
					break;
				default :
					arr[i] ^= 0x0d;
					break;
			}
		}
		emptyMessage = new String(arr).intern();
	}

	private static String emptyMessage;

	/**
	 * The queue size
	 * @return the queue size
	 */
	public int size() {
		return (items.size());
	}

	/**
	 * Adds an item to the queue
	 * @param o the object to add
	 */
	public synchronized void enqueue(Object o) {
		items.addElement(o);
	}

	/**
	 * Return the first object on the queue and removes
	 * it immediately.
	 * @return the first object
	 * @throws CodecException if the queue is empty
	 */
	public synchronized Object dequeue() throws CodecException {
		if (size() <= 0) {
			throw new CodecException(emptyMessage);
		}
		Object res = items.elementAt(0);
		items.removeElementAt(0);
		return (res);
	}

	/**
	 * Return the first object on the queue, without
	 * removing it
	 * @return the first object
	 * @throws CodecException if the queue is empty
	 */
	public synchronized Object peek() throws CodecException {
		if (size() <= 0) {
			throw new CodecException(emptyMessage);
		}
		return (items.elementAt(0));
	}
}
