/*
 * JUnit checks mirroring Example's calls; it imports Example's implicit adapters so that adapt can
 * find them.
 */
package streamadapter

import org.junit.Assert._
import org.junit.Test
import scala.concurrent.{Await, Future}
import scala.concurrent.duration._
import Example._

class StreamAdapterTest {
  @Test def wrapsIteratorOfChunks(): Unit = {
    val wrapped: CloseableChunkIter[Int] = Iterator(Seq(1, 2), Seq(3))
    assertEquals(List(Seq(1, 2), Seq(3)), wrapped.toList)
  }

  @Test def groupsWithShorterLastChunk(): Unit = {
    // Five elements in chunks of 2 give sizes 2, 2, 1, and empty input yields no chunk at all.
    assertEquals(List(2, 2, 1), CloseableChunkIter.grouped(2)(1 to 5).map(_.size).toList)
    assertFalse(CloseableChunkIter.grouped(2)(Seq.empty[Int]).hasNext)
  }

  @Test def adaptsWithOneAdapter(): Unit =
    assertEquals(List(Seq(1, 2), Seq(3)), adapt[List, Chunkerator, Int](List(1, 2, 3)).toList)

  @Test def chainsTwoAdapters(): Unit =
    assertEquals(Vector(1, 2, 3), adapt[List, Vector, Int](List(1, 2, 3)))

  @Test def runsWorkOnPoolThenShutsDown(): Unit = {
    val pool = new FixedPoolExecutionContext(2)
    // The task returns its own thread name, so the later assertion shows it ran on the pool rather
    // than on the caller.
    val name = Await.result(Future(Thread.currentThread.getName)(pool), 10.seconds)
    // Shutdown comes before the asserts so that isShutdown can be checked.
    pool.shutdown()
    assertTrue(name.startsWith("pool-"))
    assertTrue(pool.threadPool.isShutdown)
  }
}
