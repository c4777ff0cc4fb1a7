/*
 * Wraps plain iterators of chunks, or a sequence cut into groups of n, as chunk iterators whose
 * close does nothing.
 */
package streamadapter

trait CloseableChunkIter[+A] extends CloseableIter[Seq[A]]

object CloseableChunkIter {
  import scala.language.implicitConversions

  implicit def apply[A](iterator: Iterator[Seq[A]]): CloseableChunkIter[A] =
    new CloseableChunkIter[A] {
      def hasNext: Boolean = iterator.hasNext

      def next(): Seq[A] = iterator.next()

      def close(): Unit = ()
    }

  /**
   * For n = 2, Seq(1,2,3) yields Seq(1,2) then Seq(3).
   */
  implicit def grouped[A](n: Int)(sequence: Seq[A]): CloseableChunkIter[A] =
    apply(sequence.grouped(n))
}
