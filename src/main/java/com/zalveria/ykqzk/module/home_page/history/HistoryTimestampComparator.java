/*
 * Orders History items by ascending timestamp using compareValues, which ranks null below any
 * value. Non-History elements fail the cast.
 */
package com.zalveria.ykqzk.module.home_page.history;

import com.zalveria.ykqzk.data.bean.History;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class HistoryTimestampComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((History) t1).getTimestamp(), ((History) t2).getTimestamp());
    }
}
