/*
 * Wraps one Android autofill type int as a value. Two instances are equal exactly when their ints
 * match, and the hash is that int's Integer hash, so equal instances hash alike.
 */
package unnamed;

public final class AutofillDataType {

    public final int androidAutofillType;

    public AutofillDataType(int androidAutofillType) {
        super();
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        label19: {

            if (other instanceof AutofillDataType) {
                int otherType = ((AutofillDataType) other).androidAutofillType;
                if (androidAutofillType == otherType) {
                    result = true;
                    break label19;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        // For example, type 1 renders as AndroidContentDataType(androidAutofillType=1).
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
