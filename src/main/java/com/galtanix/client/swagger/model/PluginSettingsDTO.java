/*
 * Carries six nullable settings, three Integer and three Boolean, that Gson maps to and from JSON
 * using the keys held in the SERIALIZED_NAME constants. Values arrive through deserialization,
 * through void setters, or through chaining methods that assign a field and return this. None of
 * these paths checks ranges or rejects null. equals, hashCode and toString each walk the same six
 * fields in the same order, so a change to the field set must be made in all three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * PluginSettingsDTO
 */


public class PluginSettingsDTO {
  public static final String SERIALIZED_NAME_ACTION_MIN_EXPIRE_SECONDS = "actionMinExpireSeconds";
  @SerializedName(SERIALIZED_NAME_ACTION_MIN_EXPIRE_SECONDS)
  private Integer actionMinExpireSeconds;

  public static final String SERIALIZED_NAME_DAILY_LIMIT_REACHED = "dailyLimitReached";
  @SerializedName(SERIALIZED_NAME_DAILY_LIMIT_REACHED)
  private Boolean dailyLimitReached;

  public static final String SERIALIZED_NAME_IGNORE_QUOTA_PERMISSION = "ignoreQuotaPermission";
  @SerializedName(SERIALIZED_NAME_IGNORE_QUOTA_PERMISSION)
  private Boolean ignoreQuotaPermission;

  public static final String SERIALIZED_NAME_MAX_HIT_COUNT = "maxHitCount";
  @SerializedName(SERIALIZED_NAME_MAX_HIT_COUNT)
  private Integer maxHitCount;

  public static final String SERIALIZED_NAME_SERVER_TIMEZONE_OFFSET_SECONDS = "serverTimezoneOffsetSeconds";
  @SerializedName(SERIALIZED_NAME_SERVER_TIMEZONE_OFFSET_SECONDS)
  private Integer serverTimezoneOffsetSeconds;

  public static final String SERIALIZED_NAME_SET_VALUE_PERMISSION = "setValuePermission";
  @SerializedName(SERIALIZED_NAME_SET_VALUE_PERMISSION)
  private Boolean setValuePermission;

  public PluginSettingsDTO() {
  }

  /**
   * Fluent setter: stores the value unchanged, including null or negative numbers, and returns
   * this so several fields can be set in one chained expression.
   */
  public PluginSettingsDTO actionMinExpireSeconds(Integer actionMinExpireSeconds) {
    
    this.actionMinExpireSeconds = actionMinExpireSeconds;
    return this;
  }

   /**
   * Get actionMinExpireSeconds
   * @return actionMinExpireSeconds
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Integer getActionMinExpireSeconds() {
    // Returns Integer rather than int so an unset value stays visible as null; callers that unbox
    // must check for null first.
    return actionMinExpireSeconds;
  }

  public void setActionMinExpireSeconds(Integer actionMinExpireSeconds) {
    this.actionMinExpireSeconds = actionMinExpireSeconds;
  }

  public PluginSettingsDTO dailyLimitReached(Boolean dailyLimitReached) {
    
    this.dailyLimitReached = dailyLimitReached;
    return this;
  }

   /**
   * Get dailyLimitReached
   * @return dailyLimitReached
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isDailyLimitReached() {
    // Null means the value was never set or was absent from the JSON, which differs from false;
    // Boolean.TRUE.equals(isDailyLimitReached()) reads null as false.
    return dailyLimitReached;
  }

  public void setDailyLimitReached(Boolean dailyLimitReached) {
    this.dailyLimitReached = dailyLimitReached;
  }

  public PluginSettingsDTO ignoreQuotaPermission(Boolean ignoreQuotaPermission) {
    
    this.ignoreQuotaPermission = ignoreQuotaPermission;
    return this;
  }

   /**
   * Get ignoreQuotaPermission
   * @return ignoreQuotaPermission
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isIgnoreQuotaPermission() {
    return ignoreQuotaPermission;
  }

  public void setIgnoreQuotaPermission(Boolean ignoreQuotaPermission) {
    this.ignoreQuotaPermission = ignoreQuotaPermission;
  }

  public PluginSettingsDTO maxHitCount(Integer maxHitCount) {
    
    this.maxHitCount = maxHitCount;
    return this;
  }

   /**
   * Get maxHitCount
   * @return maxHitCount
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Integer getMaxHitCount() {
    return maxHitCount;
  }

  public void setMaxHitCount(Integer maxHitCount) {
    this.maxHitCount = maxHitCount;
  }

  public PluginSettingsDTO serverTimezoneOffsetSeconds(Integer serverTimezoneOffsetSeconds) {
    
    this.serverTimezoneOffsetSeconds = serverTimezoneOffsetSeconds;
    return this;
  }

   /**
   * Get serverTimezoneOffsetSeconds
   * @return serverTimezoneOffsetSeconds
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Integer getServerTimezoneOffsetSeconds() {
    return serverTimezoneOffsetSeconds;
  }

  public void setServerTimezoneOffsetSeconds(Integer serverTimezoneOffsetSeconds) {
    this.serverTimezoneOffsetSeconds = serverTimezoneOffsetSeconds;
  }

  /**
   * This chaining method takes a Boolean and returns this, while the void setter for the same
   * field is setSetValuePermission; both assign the setValuePermission field.
   */
  public PluginSettingsDTO setValuePermission(Boolean setValuePermission) {
    
    this.setValuePermission = setValuePermission;
    return this;
  }

   /**
   * Get setValuePermission
   * @return setValuePermission
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isSetValuePermission() {
    return setValuePermission;
  }

  /**
   * The doubled prefix comes from joining set with the field name setValuePermission.
   */
  public void setSetValuePermission(Boolean setValuePermission) {
    this.setValuePermission = setValuePermission;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test rejects subclasses and null before the cast below, so the cast cannot
    // throw ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PluginSettingsDTO pluginSettingsDTO = (PluginSettingsDTO) o;
    // Integer and Boolean fields compare by value through Objects.equals, so two separately boxed
    // 1000 values still match, which == on Integer does not guarantee.
    return Objects.equals(this.actionMinExpireSeconds, pluginSettingsDTO.actionMinExpireSeconds) &&
        Objects.equals(this.dailyLimitReached, pluginSettingsDTO.dailyLimitReached) &&
        Objects.equals(this.ignoreQuotaPermission, pluginSettingsDTO.ignoreQuotaPermission) &&
        Objects.equals(this.maxHitCount, pluginSettingsDTO.maxHitCount) &&
        Objects.equals(this.serverTimezoneOffsetSeconds, pluginSettingsDTO.serverTimezoneOffsetSeconds) &&
        Objects.equals(this.setValuePermission, pluginSettingsDTO.setValuePermission);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and folds each field as 31 * h + hash, with null counting as 0; it
    // uses the fields equals uses, so equal objects hash alike.
    return Objects.hash(actionMinExpireSeconds, dailyLimitReached, ignoreQuotaPermission, maxHitCount, serverTimezoneOffsetSeconds, setValuePermission);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PluginSettingsDTO {\n");
    
    // Numbers and booleans print with their own toString, so maxHitCount 5 appears as "
    // maxHitCount: 5", and an unset value appears as null.
    sb.append("    actionMinExpireSeconds: ").append(toIndentedString(actionMinExpireSeconds)).append("\n");
    sb.append("    dailyLimitReached: ").append(toIndentedString(dailyLimitReached)).append("\n");
    sb.append("    ignoreQuotaPermission: ").append(toIndentedString(ignoreQuotaPermission)).append("\n");
    sb.append("    maxHitCount: ").append(toIndentedString(maxHitCount)).append("\n");
    sb.append("    serverTimezoneOffsetSeconds: ").append(toIndentedString(serverTimezoneOffsetSeconds)).append("\n");
    sb.append("    setValuePermission: ").append(toIndentedString(setValuePermission)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is turned into the text null here because calling toString on it would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Values here print without line breaks, so replace leaves them unchanged; only multi-line
    // text gains four spaces after each newline.
    return o.toString().replace("\n", "\n    ");
  }
}
