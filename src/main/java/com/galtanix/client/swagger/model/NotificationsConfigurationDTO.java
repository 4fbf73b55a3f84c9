/*
 * Holds one set of notification settings as six nullable fields that Gson reads and writes under
 * the JSON keys kept in the SERIALIZED_NAME constants. A field can be filled by a chaining method
 * that assigns it and returns this, by a plain setter, or by deserialization. For emails,
 * addEmailsItem can also build the list one entry at a time, creating it on first use. No value is
 * checked or copied, so a null stays null and a passed list is shared with the caller. equals,
 * hashCode and toString read the same six fields, so a new field must be added to all three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * NotificationsConfigurationDTO
 */


public class NotificationsConfigurationDTO {
  /**
   * Each SERIALIZED_NAME constant feeds the annotation under it, so changing its value changes the
   * JSON key Gson uses for that field when reading and writing.
   */
  public static final String SERIALIZED_NAME_COMPANY_NAME = "companyName";
  @SerializedName(SERIALIZED_NAME_COMPANY_NAME)
  private String companyName;

  public static final String SERIALIZED_NAME_DAILY_SUMMARY = "dailySummary";
  @SerializedName(SERIALIZED_NAME_DAILY_SUMMARY)
  private Boolean dailySummary;

  public static final String SERIALIZED_NAME_EMAILS = "emails";
  /**
   * Starts as null rather than an empty list, so getEmails returns null until a list is set or
   * addEmailsItem runs; JSON without the key leaves it null too.
   */
  @SerializedName(SERIALIZED_NAME_EMAILS)
  private List<String> emails = null;

  public static final String SERIALIZED_NAME_EXCEPTIONS = "exceptions";
  @SerializedName(SERIALIZED_NAME_EXCEPTIONS)
  private ExceptionsConfigurationDTO exceptions;

  public static final String SERIALIZED_NAME_USE_NOTIFICATIONS_LIST = "useNotificationsList";
  @SerializedName(SERIALIZED_NAME_USE_NOTIFICATIONS_LIST)
  private Boolean useNotificationsList;

  public static final String SERIALIZED_NAME_WEEKLY_SUMMARY = "weeklySummary";
  @SerializedName(SERIALIZED_NAME_WEEKLY_SUMMARY)
  private Boolean weeklySummary;

  public NotificationsConfigurationDTO() {
  }

  /**
   * Chaining form of setCompanyName: it assigns the field and returns this, so new
   * NotificationsConfigurationDTO().companyName(x).dailySummary(true) builds a record in one
   * expression.
   */
  public NotificationsConfigurationDTO companyName(String companyName) {
    
    this.companyName = companyName;
    return this;
  }

   /**
   * Get companyName
   * @return companyName
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public NotificationsConfigurationDTO dailySummary(Boolean dailySummary) {
    
    this.dailySummary = dailySummary;
    return this;
  }

   /**
   * Get dailySummary
   * @return dailySummary
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isDailySummary() {
    // Returns the boxed value, which is null when unset; assigning it straight to a primitive
    // boolean would throw NullPointerException.
    return dailySummary;
  }

  public void setDailySummary(Boolean dailySummary) {
    this.dailySummary = dailySummary;
  }

  /**
   * Stores the caller's list itself, not a copy, so later edits to that list change this record,
   * and addEmailsItem appends into it.
   */
  public NotificationsConfigurationDTO emails(List<String> emails) {
    
    this.emails = emails;
    return this;
  }

  public NotificationsConfigurationDTO addEmailsItem(String emailsItem) {
    // The list is created only on the first add, so an untouched record keeps emails null; a list
    // given through emails or setEmails must accept add, since a List.of result throws
    // UnsupportedOperationException.
    if (this.emails == null) {
      this.emails = new ArrayList<>();
    }
    // Duplicates and null items are appended as given; nothing here filters them.
    this.emails.add(emailsItem);
    return this;
  }

   /**
   * Get emails
   * @return emails
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public List<String> getEmails() {
    return emails;
  }

  public void setEmails(List<String> emails) {
    this.emails = emails;
  }

  public NotificationsConfigurationDTO exceptions(ExceptionsConfigurationDTO exceptions) {
    
    this.exceptions = exceptions;
    return this;
  }

   /**
   * Get exceptions
   * @return exceptions
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public ExceptionsConfigurationDTO getExceptions() {
    return exceptions;
  }

  public void setExceptions(ExceptionsConfigurationDTO exceptions) {
    this.exceptions = exceptions;
  }

  public NotificationsConfigurationDTO useNotificationsList(Boolean useNotificationsList) {
    
    this.useNotificationsList = useNotificationsList;
    return this;
  }

   /**
   * Get useNotificationsList
   * @return useNotificationsList
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isUseNotificationsList() {
    return useNotificationsList;
  }

  public void setUseNotificationsList(Boolean useNotificationsList) {
    this.useNotificationsList = useNotificationsList;
  }

  public NotificationsConfigurationDTO weeklySummary(Boolean weeklySummary) {
    
    this.weeklySummary = weeklySummary;
    return this;
  }

   /**
   * Get weeklySummary
   * @return weeklySummary
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isWeeklySummary() {
    return weeklySummary;
  }

  public void setWeeklySummary(Boolean weeklySummary) {
    this.weeklySummary = weeklySummary;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain NotificationsConfigurationDTO, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationsConfigurationDTO notificationsConfigurationDTO = (NotificationsConfigurationDTO) o;
    // Objects.equals treats two nulls as equal, so two records with every field unset are equal;
    // emails compares by contents and order, and exceptions uses ExceptionsConfigurationDTO's own
    // equals.
    return Objects.equals(this.companyName, notificationsConfigurationDTO.companyName) &&
        Objects.equals(this.dailySummary, notificationsConfigurationDTO.dailySummary) &&
        Objects.equals(this.emails, notificationsConfigurationDTO.emails) &&
        Objects.equals(this.exceptions, notificationsConfigurationDTO.exceptions) &&
        Objects.equals(this.useNotificationsList, notificationsConfigurationDTO.useNotificationsList) &&
        Objects.equals(this.weeklySummary, notificationsConfigurationDTO.weeklySummary);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal records give equal hashes;
    // changing a field after using the record as a HashMap key strands the entry.
    return Objects.hash(companyName, dailySummary, emails, exceptions, useNotificationsList, weeklySummary);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationsConfigurationDTO {\n");
    
    // Each value goes through toIndentedString so a nested object's multi-line text, such as
    // exceptions, lines up under its label.
    sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
    sb.append("    dailySummary: ").append(toIndentedString(dailySummary)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    exceptions: ").append(toIndentedString(exceptions)).append("\n");
    sb.append("    useNotificationsList: ").append(toIndentedString(useNotificationsList)).append("\n");
    sb.append("    weeklySummary: ").append(toIndentedString(weeklySummary)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the literal text null instead of calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    // Example: inner text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
    // each line after the first gains four spaces and sits inside the outer braces.
    return o.toString().replace("\n", "\n    ");
  }
}
