/*
 * setTelegramList passes the TelegramModel entries; setNoDataLayout takes no arguments and stands
 * for the empty case.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

/** A course's Telegram links: the list, or that there is none. */
public interface TelegramListener {
    void setTelegramList(List<TelegramModel> telegramList);

    void setNoDataLayout();
}
