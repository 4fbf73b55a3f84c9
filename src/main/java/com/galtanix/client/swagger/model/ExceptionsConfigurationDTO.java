/*
 * Holds a set of optional flags, counts and unit strings that Gson maps to and from a JSON object
 * through the @SerializedName key on each private field. Every field is a boxed type, so null
 * stands for a key that was absent or never set, and nothing here checks ranges or allowed values.
 * Values come in through the chaining methods, which return the same instance, or through the
 * plain setters, and both write the same field. equals, hashCode and toString each read all twelve
 * fields in declaration order, so a field added later has to be added to all three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ExceptionsConfigurationDTO
 */
public class ExceptionsConfigurationDTO {
  public static final String SERIALIZED_NAME_ERROR_FREQUENCY_INCREASED = "errorFrequencyIncreased";
  /**
   * The annotation fixes the JSON key apart from the Java field name, so renaming the field keeps
   * the same key on the wire.
   */
  @SerializedName("errorFrequencyIncreased")
  private Boolean errorFrequencyIncreased;

  /**
   * A free-form String with no check against a set of units. It is paired by name with the Integer
   * below, but nothing in this class ties the two together or rejects one being set without the
   * other.
   */
  public static final String SERIALIZED_NAME_ERROR_FREQUENCY_INCREASED_TIME_UNIT = "errorFrequencyIncreasedTimeUnit";
  @SerializedName("errorFrequencyIncreasedTimeUnit")
  private String errorFrequencyIncreasedTimeUnit;

  /**
   * Boxed Integer: any value, zero and negatives included, is stored as given, and null means not
   * set.
   */
  public static final String SERIALIZED_NAME_ERROR_FREQUENCY_INCREASED_TIME_UNIT_VALUE = "errorFrequencyIncreasedTimeUnitValue";
  @SerializedName("errorFrequencyIncreasedTimeUnitValue")
  private Integer errorFrequencyIncreasedTimeUnitValue;

  public static final String SERIALIZED_NAME_ERROR_MILESTONE_REACHED = "errorMilestoneReached";
  @SerializedName("errorMilestoneReached")
  private Boolean errorMilestoneReached;

  public static final String SERIALIZED_NAME_EVERY_ERROR = "everyError";
  @SerializedName("everyError")
  private Boolean everyError;

  public static final String SERIALIZED_NAME_FREQUENT_ERROR = "frequentError";
  @SerializedName("frequentError")
  private Boolean frequentError;

  public static final String SERIALIZED_NAME_FREQUENT_ERROR_TIME_UNIT = "frequentErrorTimeUnit";
  @SerializedName("frequentErrorTimeUnit")
  private String frequentErrorTimeUnit;

  public static final String SERIALIZED_NAME_FREQUENT_ERROR_TIME_UNIT_VALUE = "frequentErrorTimeUnitValue";
  @SerializedName("frequentErrorTimeUnitValue")
  private Integer frequentErrorTimeUnitValue;

  public static final String SERIALIZED_NAME_FREQUENT_ERROR_TIMES = "frequentErrorTimes";
  @SerializedName("frequentErrorTimes")
  private Integer frequentErrorTimes;

  public static final String SERIALIZED_NAME_FREQUENT_ERROR_TYPE = "frequentErrorType";
  @SerializedName("frequentErrorType")
  private String frequentErrorType;

  public static final String SERIALIZED_NAME_INCREASED_BY = "increasedBy";
  @SerializedName("increasedBy")
  private Integer increasedBy;

  public static final String SERIALIZED_NAME_NEW_ERROR = "newError";
  @SerializedName("newError")
  private Boolean newError;

  /**
   * Chaining form of the setter: it assigns the field and returns this same instance, not a copy.
   * A chain such as new ExceptionsConfigurationDTO().everyError(true).increasedBy(5) therefore
   * builds and fills one object.
   */
  public ExceptionsConfigurationDTO errorFrequencyIncreased(Boolean errorFrequencyIncreased) {
    this.errorFrequencyIncreased = errorFrequencyIncreased;
    return this;
  }

   /**
   * Get errorFrequencyIncreased
   * @return errorFrequencyIncreased
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isErrorFrequencyIncreased() {
    // Returns the boxed value as stored. Code that writes if (dto.isErrorFrequencyIncreased())
    // unboxes it and throws NullPointerException when the key was absent, while
    // Boolean.TRUE.equals(...) treats null as false.
    return errorFrequencyIncreased;
  }

  /**
   * Assigns the same field as the chaining method above but returns void, following the JavaBean
   * setter pattern.
   */
  public void setErrorFrequencyIncreased(Boolean errorFrequencyIncreased) {
    this.errorFrequencyIncreased = errorFrequencyIncreased;
  }

  public ExceptionsConfigurationDTO errorFrequencyIncreasedTimeUnit(String errorFrequencyIncreasedTimeUnit) {
    this.errorFrequencyIncreasedTimeUnit = errorFrequencyIncreasedTimeUnit;
    return this;
  }

   /**
   * Get errorFrequencyIncreasedTimeUnit
   * @return errorFrequencyIncreasedTimeUnit
  **/
  @Nullable
  @ApiModelProperty("")
  public String getErrorFrequencyIncreasedTimeUnit() {
    return errorFrequencyIncreasedTimeUnit;
  }

  public void setErrorFrequencyIncreasedTimeUnit(String errorFrequencyIncreasedTimeUnit) {
    this.errorFrequencyIncreasedTimeUnit = errorFrequencyIncreasedTimeUnit;
  }

  public ExceptionsConfigurationDTO errorFrequencyIncreasedTimeUnitValue(Integer errorFrequencyIncreasedTimeUnitValue) {
    this.errorFrequencyIncreasedTimeUnitValue = errorFrequencyIncreasedTimeUnitValue;
    return this;
  }

   /**
   * Get errorFrequencyIncreasedTimeUnitValue
   * @return errorFrequencyIncreasedTimeUnitValue
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getErrorFrequencyIncreasedTimeUnitValue() {
    return errorFrequencyIncreasedTimeUnitValue;
  }

  public void setErrorFrequencyIncreasedTimeUnitValue(Integer errorFrequencyIncreasedTimeUnitValue) {
    this.errorFrequencyIncreasedTimeUnitValue = errorFrequencyIncreasedTimeUnitValue;
  }

  public ExceptionsConfigurationDTO errorMilestoneReached(Boolean errorMilestoneReached) {
    this.errorMilestoneReached = errorMilestoneReached;
    return this;
  }

   /**
   * Get errorMilestoneReached
   * @return errorMilestoneReached
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isErrorMilestoneReached() {
    return errorMilestoneReached;
  }

  public void setErrorMilestoneReached(Boolean errorMilestoneReached) {
    this.errorMilestoneReached = errorMilestoneReached;
  }

  public ExceptionsConfigurationDTO everyError(Boolean everyError) {
    this.everyError = everyError;
    return this;
  }

   /**
   * Get everyError
   * @return everyError
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isEveryError() {
    // May return null like the other Boolean getters. equals treats null and Boolean.FALSE as
    // different values, so an unset flag and an explicit false do not compare equal.
    return everyError;
  }

  public void setEveryError(Boolean everyError) {
    this.everyError = everyError;
  }

  public ExceptionsConfigurationDTO frequentError(Boolean frequentError) {
    this.frequentError = frequentError;
    return this;
  }

   /**
   * Get frequentError
   * @return frequentError
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isFrequentError() {
    return frequentError;
  }

  public void setFrequentError(Boolean frequentError) {
    this.frequentError = frequentError;
  }

  public ExceptionsConfigurationDTO frequentErrorTimeUnit(String frequentErrorTimeUnit) {
    this.frequentErrorTimeUnit = frequentErrorTimeUnit;
    return this;
  }

   /**
   * Get frequentErrorTimeUnit
   * @return frequentErrorTimeUnit
  **/
  @Nullable
  @ApiModelProperty("")
  public String getFrequentErrorTimeUnit() {
    return frequentErrorTimeUnit;
  }

  public void setFrequentErrorTimeUnit(String frequentErrorTimeUnit) {
    this.frequentErrorTimeUnit = frequentErrorTimeUnit;
  }

  public ExceptionsConfigurationDTO frequentErrorTimeUnitValue(Integer frequentErrorTimeUnitValue) {
    this.frequentErrorTimeUnitValue = frequentErrorTimeUnitValue;
    return this;
  }

   /**
   * Get frequentErrorTimeUnitValue
   * @return frequentErrorTimeUnitValue
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getFrequentErrorTimeUnitValue() {
    return frequentErrorTimeUnitValue;
  }

  public void setFrequentErrorTimeUnitValue(Integer frequentErrorTimeUnitValue) {
    this.frequentErrorTimeUnitValue = frequentErrorTimeUnitValue;
  }

  public ExceptionsConfigurationDTO frequentErrorTimes(Integer frequentErrorTimes) {
    this.frequentErrorTimes = frequentErrorTimes;
    return this;
  }

   /**
   * Get frequentErrorTimes
   * @return frequentErrorTimes
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getFrequentErrorTimes() {
    // Returns null when unset, so arithmetic such as getFrequentErrorTimes() + 1 throws on
    // auto-unboxing.
    return frequentErrorTimes;
  }

  public void setFrequentErrorTimes(Integer frequentErrorTimes) {
    this.frequentErrorTimes = frequentErrorTimes;
  }

  public ExceptionsConfigurationDTO frequentErrorType(String frequentErrorType) {
    this.frequentErrorType = frequentErrorType;
    return this;
  }

   /**
   * Get frequentErrorType
   * @return frequentErrorType
  **/
  @Nullable
  @ApiModelProperty("")
  public String getFrequentErrorType() {
    return frequentErrorType;
  }

  public void setFrequentErrorType(String frequentErrorType) {
    this.frequentErrorType = frequentErrorType;
  }

  public ExceptionsConfigurationDTO increasedBy(Integer increasedBy) {
    this.increasedBy = increasedBy;
    return this;
  }

   /**
   * Get increasedBy
   * @return increasedBy
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getIncreasedBy() {
    // No sign or range is enforced here. A negative or zero value set by a caller or read from
    // JSON comes back unchanged.
    return increasedBy;
  }

  public void setIncreasedBy(Integer increasedBy) {
    this.increasedBy = increasedBy;
  }

  public ExceptionsConfigurationDTO newError(Boolean newError) {
    this.newError = newError;
    return this;
  }

   /**
   * Get newError
   * @return newError
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isNewError() {
    return newError;
  }

  public void setNewError(Boolean newError) {
    this.newError = newError;
  }


  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, and the twelve field comparisons are skipped.
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a plain
    // ExceptionsConfigurationDTO, which keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExceptionsConfigurationDTO exceptionsConfigurationDTO = (ExceptionsConfigurationDTO) o;
    // Objects.equals counts two nulls as equal and null against a value as unequal. Two freshly
    // created instances with nothing set are therefore equal.
    return Objects.equals(this.errorFrequencyIncreased, exceptionsConfigurationDTO.errorFrequencyIncreased) &&
        Objects.equals(this.errorFrequencyIncreasedTimeUnit, exceptionsConfigurationDTO.errorFrequencyIncreasedTimeUnit) &&
        Objects.equals(this.errorFrequencyIncreasedTimeUnitValue, exceptionsConfigurationDTO.errorFrequencyIncreasedTimeUnitValue) &&
        Objects.equals(this.errorMilestoneReached, exceptionsConfigurationDTO.errorMilestoneReached) &&
        Objects.equals(this.everyError, exceptionsConfigurationDTO.everyError) &&
        Objects.equals(this.frequentError, exceptionsConfigurationDTO.frequentError) &&
        Objects.equals(this.frequentErrorTimeUnit, exceptionsConfigurationDTO.frequentErrorTimeUnit) &&
        Objects.equals(this.frequentErrorTimeUnitValue, exceptionsConfigurationDTO.frequentErrorTimeUnitValue) &&
        Objects.equals(this.frequentErrorTimes, exceptionsConfigurationDTO.frequentErrorTimes) &&
        Objects.equals(this.frequentErrorType, exceptionsConfigurationDTO.frequentErrorType) &&
        Objects.equals(this.increasedBy, exceptionsConfigurationDTO.increasedBy) &&
        Objects.equals(this.newError, exceptionsConfigurationDTO.newError);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same twelve fields that equals compares, so equal objects get
    // equal hashes. Every setter changes this hash, so an instance mutated after being put into a
    // HashSet or used as a HashMap key can no longer be found there.
    return Objects.hash(errorFrequencyIncreased, errorFrequencyIncreasedTimeUnit, errorFrequencyIncreasedTimeUnitValue, errorMilestoneReached, everyError, frequentError, frequentErrorTimeUnit, frequentErrorTimeUnitValue, frequentErrorTimes, frequentErrorType, increasedBy, newError);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, one four-space-indented line per field, then a
    // closing brace with no trailing newline.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionsConfigurationDTO {\n");
    
    // Each value passes through toIndentedString, so null prints as the word null and a multi-line
    // value stays indented under its label.
    sb.append("    errorFrequencyIncreased: ").append(toIndentedString(errorFrequencyIncreased)).append("\n");
    sb.append("    errorFrequencyIncreasedTimeUnit: ").append(toIndentedString(errorFrequencyIncreasedTimeUnit)).append("\n");
    sb.append("    errorFrequencyIncreasedTimeUnitValue: ").append(toIndentedString(errorFrequencyIncreasedTimeUnitValue)).append("\n");
    sb.append("    errorMilestoneReached: ").append(toIndentedString(errorMilestoneReached)).append("\n");
    sb.append("    everyError: ").append(toIndentedString(everyError)).append("\n");
    sb.append("    frequentError: ").append(toIndentedString(frequentError)).append("\n");
    sb.append("    frequentErrorTimeUnit: ").append(toIndentedString(frequentErrorTimeUnit)).append("\n");
    sb.append("    frequentErrorTimeUnitValue: ").append(toIndentedString(frequentErrorTimeUnitValue)).append("\n");
    sb.append("    frequentErrorTimes: ").append(toIndentedString(frequentErrorTimes)).append("\n");
    sb.append("    frequentErrorType: ").append(toIndentedString(frequentErrorType)).append("\n");
    sb.append("    increasedBy: ").append(toIndentedString(increasedBy)).append("\n");
    sb.append("    newError: ").append(toIndentedString(newError)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // The null check comes first, because calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    // Each newline becomes a newline followed by four spaces, and the first line is left alone.
    // The two-line text "a", newline, "b" comes back as "a", newline, four spaces, "b", which
    // lines a nested object's fields up one level under this object's labels.
    return o.toString().replace("\n", "\n    ");
  }

}
