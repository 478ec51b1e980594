/*
 * Turns numeric amounts into display strings with DecimalFormat. General amounts keep up to two
 * decimals. Exchange amounts are converted from fen to yuan and wrapped in a Chinese hint. Whole
 * numbers get thousands grouping. Zero short-circuits to "0" everywhere except the exchange
 * method, which returns an empty string for zero or negative input. Separators follow the default
 * locale's symbols.
 */
package app.common;

import java.text.DecimalFormat;

import logging.Logger;

public class AmountFormatter {
    /**
     * Created lazily by the first formatInt or formatLong call, then shared by both methods.
     */
    public static DecimalFormat formatter;

    public static String formatAmount(double amount) {
        String result = String.valueOf(amount);
        try {
            // Rounds to two places with DecimalFormat's default half-even mode: 1234.567 gives
            // "1,234.57" and 1234.5 gives "1,234.5". If formatting throws, the String.valueOf form
            // set above is returned.
            result = (amount == 0) ? "0" : new DecimalFormat("#,##0.##").format(amount);
            if (result.endsWith(".00")) {
                result = result.replace(".00", "");
            }
        } catch (Exception ignored) {
        }
        return result;
    }


    public static String formatExchangeAmount(double amount) {
        if (amount <= 0) {
            return "";
        }
        // 分换算为元
        double i = amount / 100;
        String result = String.valueOf(i);
        try {
            if (i == 0) {
                result = "0";
            } else {
                // Example: 12345 becomes 123.45, shown as "（可兑换123.45元）". 10000 becomes "100.00",
                // trimmed to "100" before wrapping.
                DecimalFormat df = new DecimalFormat("#,##0.00");
                result = df.format(i);
            }

            if (result.endsWith(".00")) {
                result = result.replace(".00", "");
            }
        } catch (Exception ex) {
            Logger.logError(ex);
        }
        return String.format("（可兑换%s元）", result);
    }

    public static String formatWithPattern(double amount, String pattern) {
        return (amount == 0) ? "0" : new DecimalFormat(pattern).format(amount);
    }

    public static String formatInt(int amount) {
        if (amount == 0) return "0";

        if (formatter == null) {
            // Pattern "#,###" groups by thousands with no decimals, so 1234567 gives "1,234,567".
            formatter = new DecimalFormat("#,###");
        }
        return formatter.format(amount);
    }

    public static String formatLong(long amount) {
        if (amount == 0) return "0";

        if (formatter == null) {
            formatter = new DecimalFormat("#,###");
        }
        return formatter.format(amount);
    }
}
