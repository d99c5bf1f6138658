/*
 * Holds static argument checks that throw on bad input, plus shared constant instances created
 * once at class load, including the empty and throwing consumers.
 */
package sms.app.messages.app.message.box.message.me.util3;

import sms.app.messages.app.message.box.message.me.pool.ThreadPool;
import sms.app.messages.app.message.box.message.me.scheduler.Scheduler;

/** Argument checks and shared instances. */
public abstract class Preconditions {

  public static void checkNotNull(Object reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
  }

  /**
   * Zero counts as invalid, so value 0 with message "count" throws "count > 0 required but it was
   * 0".
   */
  public static void checkPositive(int value, String message) {
    if (value <= 0) {
      throw new IllegalArgumentException(message + " > 0 required but it was " + value);
    }
  }

  public static final Scheduler typeFifteen = new Scheduler(15);

  public static final ThreadPool typeFive = new ThreadPool(5);
  public static final Scheduler typeTwelve = new Scheduler(12);
  /**
   * Kind 0 gives the consumer that ignores its input, and any nonzero kind, such as the 3 below,
   * gives the wrapping one.
   */
  public static final EmptyOrThrowingConsumer emptyConsumer = new EmptyOrThrowingConsumer(0);
  public static final EmptyOrThrowingConsumer throwingConsumer = new EmptyOrThrowingConsumer(3);
  public static final Scheduler typeSixteen = new Scheduler(16);
}
