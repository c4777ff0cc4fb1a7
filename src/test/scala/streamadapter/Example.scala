/*
 * Demonstrates the adapters by printing results: wrapping an iterator of chunks, grouping a range,
 * adapting a List to chunks with listToChunks, chaining to a Vector, and running a future on a
 * two-thread pool.
 */
package streamadapter

import scala.concurrent.{Await, Future}
import scala.concurrent.duration._

object Example {
  implicit val listToChunks: StreamAdapter[List, Chunkerator] = new StreamAdapter[List, Chunkerator] {
    def adapt[A](input: List[A]): Chunkerator[A] = CloseableChunkIter.grouped(2)(input)
  }

  implicit val chunksToVector: StreamAdapter[Chunkerator, Vector] = new StreamAdapter[Chunkerator, Vector] {
    def adapt[A](input: Chunkerator[A]): Vector[A] =
      // The try/finally closes the input even if flattening throws.
      try input.flatten.toVector finally input.close()
  }

  def main(args: Array[String]): Unit = {
    val wrapped: CloseableChunkIter[Int] = Iterator(Seq(1, 2), Seq(3))
    println("apply: " + wrapped.toList)
    println("grouped: " + CloseableChunkIter.grouped(2)(1 to 5).toList)
    println("adapt: " + adapt[List, Chunkerator, Int](List(1, 2, 3)).toList)
    // No List-to-Vector adapter is defined here, so this goes through both implicits above.
    println("chain: " + adapt[List, Vector, Int](List(1, 2, 3)))
    val pool = new FixedPoolExecutionContext(2)
    try println("pool: " + Await.result(Future(21 * 2)(pool), 10.seconds))
    finally pool.shutdown()
  }
}
