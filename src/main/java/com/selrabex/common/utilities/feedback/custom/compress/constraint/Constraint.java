/*
 * satisfy returns the file to go on with, which can be a new file rather than its argument.
 */
package com.selrabex.common.utilities.feedback.custom.compress.constraint;

import java.io.File;

/**
 * One requirement on a compressed image. The compressor calls satisfy until isSatisfied holds.
 */
public interface Constraint {
    boolean isSatisfied(File imageFile);

    File satisfy(File imageFile);
}
