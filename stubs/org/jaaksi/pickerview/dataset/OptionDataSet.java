// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): one option of an option
// picker: its text, its value and the options under it (the next column).
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
