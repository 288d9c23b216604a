/*
 * An unchecked exception that carries only a message, used to report generation failures.
 */
package io.wellazo.core.exception;

/**
 * 系统异常
 */
public class SystemException extends RuntimeException {

    public SystemException(String message) {
        super(message);
    }
}
