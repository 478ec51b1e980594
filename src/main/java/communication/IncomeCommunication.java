package communication;

import com.zebra.account.income.model.ExchangeItem;

/** The income screen hosting ExchangeOptionListFragment: told which option of which list was chosen. */
public interface IncomeCommunication {
    void exchange(int type, ExchangeItem item);
}
