/*
 * Tests that ObjectQueue returns items first in, first out, and throws CodecException instead of
 * returning null when empty.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ObjectQueueTest {

	@Test
	public void firstInFirstOut() throws CodecException {
		ObjectQueue queue = new ObjectQueue();
		queue.enqueue("a");
		queue.enqueue("b");
		// Peek does not remove the head, so the size stays 2.
		assertEquals("a", queue.peek());
		assertEquals(2, queue.size());
		assertEquals("a", queue.dequeue());
		assertEquals("b", queue.dequeue());
		try {
			// The queue is now empty after two dequeues.
			queue.dequeue();
			fail("dequeue on empty");
		} catch (CodecException expected) {
		}
		try {
			queue.peek();
			fail("peek on empty");
		} catch (CodecException expected) {
		}
	}
}
