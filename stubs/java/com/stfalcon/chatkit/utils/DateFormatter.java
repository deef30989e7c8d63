/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): date checks and formats
 * for the date headers of the message list.
 */
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    private DateFormatter() {
    }

    public enum Template {
        /**
         * Only this template exists here, while ChatKit's enum also has shorter day, month and
         * time templates.
         */
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        private final String template;

        Template(String template) {
            this.template = template;
        }

        public String get() {
            return template;
        }
    }

    /** Turns the date of a header into its text. */
    public interface Formatter {
        String format(Date date);
    }

    public static String format(Date date, Template template) {
        return new SimpleDateFormat(template.get(), Locale.getDefault()).format(date);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }

    public static boolean isSameDay(Date one, Date two) {
        Calendar a = Calendar.getInstance();
        a.setTime(one);
        Calendar b = Calendar.getInstance();
        b.setTime(two);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA) && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
