package com.belrotia.services.v4.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AvailableLanguagesResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AvailableLanguagesResult", propOrder = {
    "languageIds",
    "localizedLanguageNames"
})
public class AvailableLanguagesResult {

  // The two wrappers hold independent lists. Nothing here keeps them the same length or in
  // matching order, so pairing by index is up to the caller.
  protected LanguageIds languageIds;
  // When this is null, the localizedLanguageNames element is left out entirely. A wrapper holding
  // an empty list is still written as an empty element.
  protected LocalizedLanguageNames localizedLanguageNames;

  /**
   * Gets the value of the languageIds property.
   *
   * @return possible object is
   *     {@link LanguageIds }
   */
  public LanguageIds getLanguageIds() {
    return languageIds;
  }

  /**
   * Sets the value of the languageIds property.
   *
   * @param value allowed object is
   *     {@link LanguageIds }
   */
  public void setLanguageIds(LanguageIds value) {
    this.languageIds = value;
  }

  /**
   * Gets the value of the localizedLanguageNames property.
   *
   * @return possible object is
   *     {@link LocalizedLanguageNames }
   */
  public LocalizedLanguageNames getLocalizedLanguageNames() {
    return localizedLanguageNames;
  }

  /**
   * Sets the value of the localizedLanguageNames property.
   *
   * @param value allowed object is
   *     {@link LocalizedLanguageNames }
   */
  public void setLocalizedLanguageNames(LocalizedLanguageNames value) {
    this.localizedLanguageNames = value;
  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "languageId"
  })
  public static class LanguageIds {

    protected List<String> languageId;

    /**
     * Gets the value of the languageId property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the languageId property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLanguageId().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getLanguageId() {
      // This never returns null. The list is created on the first call and belongs to this object,
      // so anything added later is marshalled with it.
      if (languageId == null) {
        languageId = new ArrayList<>();
      }
      return this.languageId;
    }

  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "localizedLanguageName"
  })
  public static class LocalizedLanguageNames {

    protected List<String> localizedLanguageName;

    /**
     * Gets the value of the localizedLanguageName property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the localizedLanguageName property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLocalizedLanguageName().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getLocalizedLanguageName() {
      // Created lazily, in the same way as languageId. Calling this on a new object is enough to
      // give it an empty list.
      if (localizedLanguageName == null) {
        localizedLanguageName = new ArrayList<>();
      }
      return this.localizedLanguageName;
    }

  }

}
