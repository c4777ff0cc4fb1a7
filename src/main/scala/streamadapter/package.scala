/*
 * Resolves stream adapters implicitly, derives one for any two shapes by passing through chunk
 * iterators, and supplies an execution context on a fixed thread pool.
 */
import java.util.concurrent.{Executors, ExecutorService}

import scala.language.higherKinds
import scala.concurrent.ExecutionContext

package object streamadapter {
  type Chunkerator[A] = CloseableChunkIter[A]

  def adapt[P1[_], P2[_], A](o: P1[A])(implicit adapter: StreamAdapter[P1, P2]): P2[A] =
    adapter.adapt(o)

  /**
   * Resolves only when both adapters to and from Chunkerator are in implicit scope.
   */
  implicit def chain[P1[_], P2[_]](implicit toChunkerator: StreamAdapter[P1, Chunkerator], fromChunkerator: StreamAdapter[Chunkerator, P2]): StreamAdapter[P1, P2] = new StreamAdapter[P1, P2] {
    def adapt[A](in: P1[A]): P2[A] = {
      fromChunkerator.adapt(toChunkerator.adapt(in))
    }
  }

  class FixedPoolExecutionContext(numThreads: Int) extends ExecutionContext {

    val threadPool: ExecutorService = Executors.newFixedThreadPool(numThreads)

    def execute(runnable: Runnable): Unit = {
      threadPool.execute(runnable)
    }

    def reportFailure(t: Throwable) = ExecutionContext.defaultReporter(t)

    /**
     * New tasks are refused, while tasks already submitted still run.
     */
    def shutdown() = threadPool.shutdown()
  }

}
