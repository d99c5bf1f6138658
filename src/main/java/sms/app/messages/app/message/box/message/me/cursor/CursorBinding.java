/*
 * Supplies one integer column as a Function0. Each invoke turns the column index into its name and
 * asks the wrapper for the integer under that name. It reads whatever row the cursor is on at that
 * moment, and nothing is cached here.
 */
package sms.app.messages.app.message.box.message.me.cursor;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;

/**
 * Lazy reader of one column of a wrapped cursor: the integer value of that column in the row the
 * cursor is on when first read.
 */
public final class CursorBinding implements Function0<Integer> {
    private final CursorWrapper cursorWrapper;
    private final int column;

    public CursorBinding(CursorWrapper cursorWrapper, int column) {
        this.cursorWrapper = cursorWrapper;
        this.column = column;
    }

    @Override
    public Integer invoke() {
        return cursorWrapper.getInteger(cursorWrapper.getCursor().getColumnName(column));
    }
}
