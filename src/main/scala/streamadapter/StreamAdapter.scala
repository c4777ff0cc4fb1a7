/*
 * Type class converting a stream of A between two container shapes.
 */
package streamadapter

import scala.language.higherKinds

trait StreamAdapter[P1[_], P2[_]] { 
  def adapt[A](input: P1[A]): P2[A]
}
