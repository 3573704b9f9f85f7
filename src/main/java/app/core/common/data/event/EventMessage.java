/*
 * Plain holder with public fields set directly before posting.
 */
package app.core.common.data.event;

/**
 * An EventBus message: a code that says what happened, and the data that goes with it.
 */
public class EventMessage<T> {
    public int code;
    public T data;
}
