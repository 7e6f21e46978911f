/*
 * Converts a LocaleItems list into an Android LocaleList in item order, then either wraps it in a
 * LocaleSpan or sets it as a TextPaint's text locales.
 */
package app.locale;

import intl.LocaleItem;
import intl.LocaleItems;

import textpaint.TextPaint;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class LocaleSpans {
    public static final LocaleSpans INSTANCE = new LocaleSpans();

    /** Создаёт LocaleSpan из списка локалей. */
    public final Object toLocaleSpan(LocaleItems list) {
        // The initial capacity is the list size when the list is a Collection and 10 otherwise,
        // and each item contributes its locale field.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocaleItem) iterator.next()).locale);
        }
        Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
        // An empty list gives an empty LocaleList, and Arrays.copyOf hands the varargs constructor
        // a separate array.
        LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(locales, locales.length));
        return new LocaleSpan(localeList);
    }

    /** Установить текущие локали для конкретного TextPaint */
    public final void applyTextLocales(TextPaint paint, LocaleItems list) {
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocaleItem) iterator.next()).locale);
        }
        Locale[] locales = (Locale[]) collection.toArray(new Locale[0]);
        // Same conversion as toLocaleSpan, but the result is applied directly to the paint.
        paint.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(locales, locales.length)));
    }
}
