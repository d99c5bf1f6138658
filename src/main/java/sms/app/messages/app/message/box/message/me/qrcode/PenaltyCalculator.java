/*
 * Scores a ByteMatrix by scanning every row or every column for runs of five or more equal cells
 * and adding a penalty for each such run.
 */
package sms.app.messages.app.message.box.message.me.qrcode;

public abstract class PenaltyCalculator {
    private static final int PENALTY_RUN = 3;
    private static final int PENALTY_BLOCK = 3;
    private static final int PENALTY_FINDER = 40;
    private static final int PENALTY_BALANCE = 10;

    /**
     * A maximal run of length n ≥ 5 adds n - 2, so 1,1,1,1,1,1,0 adds 4 for its run of six;
     * shorter runs add nothing, and runs of -1 cells count too.
     */
    public static int computeRunPenalty(ByteMatrix matrix, boolean comparetype) {
        // If comparetype is true, then compare all rows; otherwise compare all columns
        int penalty = 0;
        byte last;
        final int iter1_max = comparetype ? matrix.getHeight() : matrix.getWidth(); // Dimensions for iteration 1
        final int iter2_max = comparetype ? matrix.getWidth() : matrix.getHeight(); // Dimensions for iteration 2
        final byte[][] array = matrix.getArray(); // The array we'll be doing the computation on

        for (int i = 0; i < iter1_max; i++) {
            int runCount = 0;
            // Resetting per line keeps runs from carrying across lines, and either branch leaves
            // runCount at 1 after the first cell.
            last = (byte) -1;

            for (int j = 0; j < iter2_max; j++) {
                // When comparetype is true this walks along row i, and otherwise it walks down
                // column i.
                byte val = comparetype ? array[i][j] : array[j][i];

                if (val == last) {
                    runCount++;
                } else {
                    if (runCount >= 5) {
                        penalty += runCount - 2;
                    }
                    runCount = 1;
                    last = val;
                }
            }

            // Scores a run that reaches the end of the line, which the loop alone would miss.
            if (runCount >= 5) {
                penalty += runCount - 2;
            }
        }

        return penalty;
    }
}
