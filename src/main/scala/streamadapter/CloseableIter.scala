/*
 * An iterator that callers must close once they finish reading.
 */
package streamadapter

trait CloseableIter[+A] extends Iterator[A] {
  def close(): Unit
}
