package org.eclipse.dirigible.components.engine.bpm.flowable.delegate;

/**
 * The BPMN Runtime Exception.
 */
public class BpmnRuntimeException extends RuntimeException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  /**
   * Instantiates a new BPMN runtime exception.
   *
   * @param message the message
   */
  public BpmnRuntimeException(String message) {
    // No cause is recorded here, so getCause() returns null.
    super(message);
  }

  /**
   * Instantiates a new BPMN runtime exception.
   *
   * @param message the message
   * @param e the cause
   */
  public BpmnRuntimeException(String message, Throwable e) {
    // Keeps the original failure as the cause, so its stack trace is printed after this message.
    super(message, e);
  }

}
