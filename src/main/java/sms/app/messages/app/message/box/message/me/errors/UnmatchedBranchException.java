/*
 * Makes Kotlin's no-branch-matched exception throwable from Java, with or without a message, so
 * any handler catching NoWhenBranchMatchedException also catches it.
 */
package sms.app.messages.app.message.box.message.me.errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when an exhaustive branch on a sealed value or an id meets a case it does not list.
 */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }

    public UnmatchedBranchException(String message) {
        super(message);
    }
}
