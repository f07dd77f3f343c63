/*
 * Builds a checking status snapshot from a report: create fills a private hash map with fixed
 * values (date, scores, statuses, total flag count) and one count per summary flag type, and the
 * status is then read through typed lookups or a name-to-string map. Each value carries its
 * display name, and for flag types presence follows whether that type was checked. The
 * admitted-terms name can come from a customized report setting, turned into camel case.
 */
package com.belrotia.javasdk.gui.checking.status;

import belrotia.MapFactory;
import belrotia.Pair;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.report.DocumentStatus;
import com.belrotia.javasdk.api.report.FlagSummary;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.ReportSummaryFlagType;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Map;
import java.util.Set;

public final class CheckingStatusImpl implements CheckingStatus {
  /**
   * Keys compare by identity, so each Keys constant is its own entry even when two share a value
   * type.
   */
  private final Map<CheckingStatusKey<?>, CheckingStatusValue<?>> map = MapFactory.newHashMap();

  private CheckingStatusImpl() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> CheckingStatusValue<T> getValue(CheckingStatusKey<T> key) {
    Preconditions.checkNotNull(key, "key should not be null");
    // The cast holds because add only stores a value whose type parameter matches that of its key.
    return (CheckingStatusValue<T>) map.get(key);
  }

  @Override
  public Set<CheckingStatusKey<?>> getKeys() {
    return SetFactory.copyOf(map.keySet());
  }

  @Override
  public Map<String, String> asStringMap() {
    final Map<String, String> stringMap = MapFactory.newHashMap();

    for (Map.Entry<CheckingStatusKey<?>, CheckingStatusValue<?>> e : map.entrySet()) {
      Object value = e.getValue();
      // Entries are keyed by the value's name, not its key, and the text is the value's toString:
      // "-" when not present, the formatted form for the date.
      stringMap.put(e.getValue().getName(), value.toString());
    }
    return stringMap;
  }

  public static CheckingStatus create(Report report) {
    Preconditions.checkNotNull(report, "report should not be null");

    CheckingStatusImpl checkingStausImpl = new CheckingStatusImpl();

    // The fixed values are always marked present; their constructors reject a null coming from the
    // report.
    checkingStausImpl.add(CheckingStatusKey.Keys.DATE, new CheckingStatusDateValue(
        report.getCheckingInformation().getCheckStartTime(), "date"));

    checkingStausImpl.add(CheckingStatusKey.Keys.SCORE, new CheckingStatusValueImpl<Integer>(true,
        report.getCheckingScore(), "score"));

    checkingStausImpl.add(CheckingStatusKey.Keys.STATUS, new CheckingStatusValueImpl<DocumentStatus>(
        true, report.getDocumentStatus(), "status"));

    checkingStausImpl.add(CheckingStatusKey.Keys.QUALITY_SCORE,
        new CheckingStatusValueImpl<Integer>(true, report.getQualityScore(), "BelrotiaScore"));

    checkingStausImpl.add(CheckingStatusKey.Keys.QUALITY_STATUS,
        new CheckingStatusValueImpl<String>(true, report.getQualityStatus(), "BelrotiaStatus"));

    checkingStausImpl.add(CheckingStatusKey.Keys.TOTAL, new CheckingStatusValueImpl<Integer>(true,
        report.getSummary().getTotalFlagCount(), "total"));


    // Each flag type maps to its status key and display name; the loop below reads the matching
    // summary entry for each.
    Map<ReportSummaryFlagType, Pair<CheckingStatusKey<Integer>, String>> detailedFlagTypeCheckingStatusKeyMap =
        MapFactory.newHashMap();
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.ADMITTED,
        Pair.of(CheckingStatusKey.Keys.ADMITTED, getAdmittedTermsName(report)));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.DEPRECATED,
        Pair.of(CheckingStatusKey.Keys.DEPRECATED, "deprecatedTerms"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.GRAMMAR,
        Pair.of(CheckingStatusKey.Keys.GRAMMAR, "grammar"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.REUSE, Pair.of(
        CheckingStatusKey.Keys.REUSE, "reuse"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.SEO, Pair.of(
        CheckingStatusKey.Keys.SEO, "seo"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.SPELLING, Pair.of(
        CheckingStatusKey.Keys.SPELLING, "spelling"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.STYLE, Pair.of(
        CheckingStatusKey.Keys.STYLE, "style"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.TERMCANDIDATE,
        Pair.of(CheckingStatusKey.Keys.TERMCANDIDATE, "newTerms"));
    detailedFlagTypeCheckingStatusKeyMap.put(ReportSummaryFlagType.VALID,
        Pair.of(CheckingStatusKey.Keys.VALID, "validTerms"));

    for (Map.Entry<ReportSummaryFlagType, Pair<CheckingStatusKey<Integer>, String>> e : detailedFlagTypeCheckingStatusKeyMap.entrySet()) {
      FlagSummary flagSummary = report.getSummary().getFlagSummary(e.getKey());
      // Presence comes from whether the flag type was checked, so an unchecked type prints "-"
      // while its count is still stored.
      checkingStausImpl.add(e.getValue().getKey(), new CheckingStatusValueImpl<Integer>(
          flagSummary.isChecked(), flagSummary.getCount(), e.getValue().getValue()));
    }

    return checkingStausImpl;
  }

  private static String getAdmittedTermsName(Report report) {
    // The default name is used unless customization is on and the custom name has non-whitespace
    // text.
    if (report.isAdmittedTermNameCustomized()) {
      String customizedAdmittedTermName = report.getCustomizedAdmittedTermName();
      if ((customizedAdmittedTermName == null) || "".equals(customizedAdmittedTermName.trim())) {
        return "admittedTerms";
      } else {
        return camelCase(customizedAdmittedTermName);
      }
    } else {
      return "admittedTerms";
    }
  }

  static String camelCase(String s) {
    String text = s.trim();
    // Example: "  Approved  short Terms " trims and splits on whitespace runs into three parts,
    // giving "approvedShortTerms"; the first part is only lowercased.
    String[] parts = text.split("\\s+");
    StringBuilder sb = new StringBuilder();
    boolean isFirst = true;
    for (String part : parts) {
      if (isFirst) {
        isFirst = false;
        sb.append(part.toLowerCase());
      } else {
        sb.append(part.substring(0, 1).toUpperCase());
        sb.append(part.substring(1).toLowerCase());
      }
    }
    return sb.toString();

  }

  private <T> void add(CheckingStatusKey<T> key, CheckingStatusValue<T> value) {
    Preconditions.checkNotNull(key, "key should not be null");
    Preconditions.checkNotNull(value, "value should not be null");
    // A second add with the same key replaces the earlier value.
    map.put(key, value);
  }

  @Override
  public Map<CheckingStatusKey<?>, CheckingStatusValue<?>> asMap() {
    return MapFactory.unmodifiableMap(map);
  }

}
