/*
 * Typed keys for checking status entries: each key only records the class of its value, and the
 * nested Keys holder creates one constant per status field. Constants are anonymous instances
 * without equals or hashCode overrides, so identity tells them apart; SCORE and TOTAL both carry
 * Integer yet are separate keys.
 */
package com.belrotia.javasdk.gui.checking.status;

import com.belrotia.javasdk.api.report.DocumentStatus;

import java.util.Date;

public interface CheckingStatusKey<T> {

  /**
   * Class of the value stored under this key, as given when the key was made.
   */
  Class<T> getValueType();

  static class Keys {
    private Keys() {
    }

    public static final CheckingStatusKey<Date> DATE =
        CheckingStatusKey.Keys.<Date>of(Date.class);

    public static final CheckingStatusKey<Integer> SCORE =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> QUALITY_SCORE =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<String> QUALITY_STATUS =
        CheckingStatusKey.Keys.<String>of(String.class);

    public static final CheckingStatusKey<DocumentStatus> STATUS =
        CheckingStatusKey.Keys.<DocumentStatus>of(DocumentStatus.class);

    public static final CheckingStatusKey<Integer> TOTAL =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> STYLE =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> REUSE =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> SEO =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> TERMCANDIDATE =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> DEPRECATED =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> VALID =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> SPELLING =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> ADMITTED =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    public static final CheckingStatusKey<Integer> GRAMMAR =
        CheckingStatusKey.Keys.<Integer>of(Integer.class);

    /**
     * Each call yields a new instance, so calling of twice with the same class gives two unequal
     * keys; the type parameter ties the key to its value type at compile time.
     */
    private static <U> CheckingStatusKey<U> of(final Class<U> type) {
      return new CheckingStatusKey<U>() {

        @Override
        public Class<U> getValueType() {
          return type;
        }
      };
    }
  }

}
