// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): the dialog a picker is
// shown in; a picker given none lives only in its view().
package org.jaaksi.pickerview.dialog;

public interface IPickerDialog {
}
