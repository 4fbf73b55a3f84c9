/*
 * Holds nine nullable values, eight Strings and one Boolean, that Gson fills from or writes to
 * JSON through the @SerializedName keys. It has the same keys as LogzioIntegraionDTO apart from
 * that class's nested object, plus id and name. That class holds an instance of this one and calls
 * the equals, hashCode and toString here, so changing what these compare or print also changes its
 * results. Chaining methods and setters write the same fields, and nothing validates any value.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * LogzioIntegration
 */
public class LogzioIntegration {
  public static final String SERIALIZED_NAME_COMPANY_ID = "companyId";
  @SerializedName("companyId")
  private String companyId;

  public static final String SERIALIZED_NAME_ENABLED = "enabled";
  @SerializedName("enabled")
  private Boolean enabled;

  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName("error")
  private String error;

  public static final String SERIALIZED_NAME_HOST = "host";
  @SerializedName("host")
  private String host;

  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * Like every field here, id is an unchecked String. Nothing enforces that it is present or
   * unique, and it is compared in equals like any other field.
   */
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_LOGZIO_COMPANY_NAME = "logzioCompanyName";
  @SerializedName("logzioCompanyName")
  private String logzioCompanyName;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_TOKEN = "token";
  @SerializedName("token")
  private String token;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private String type;

  public LogzioIntegration companyId(String companyId) {
    this.companyId = companyId;
    return this;
  }

   /**
   * Get companyId
   * @return companyId
  **/
  @Nullable
  @ApiModelProperty("")
  public String getCompanyId() {
    return companyId;
  }

  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }

  public LogzioIntegration enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Get enabled
   * @return enabled
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isEnabled() {
    // May return null. A flag that was never set is not the same as false, either when unboxed or
    // when compared in equals.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public LogzioIntegration error(String error) {
    this.error = error;
    return this;
  }

   /**
   * Get error
   * @return error
  **/
  @Nullable
  @ApiModelProperty("")
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public LogzioIntegration host(String host) {
    this.host = host;
    return this;
  }

   /**
   * Get host
   * @return host
  **/
  @Nullable
  @ApiModelProperty("")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Returns this same instance, so a nested object can be built in one expression, for example new
   * LogzioIntegration().id("a").name("b").
   */
  public LogzioIntegration id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  @ApiModelProperty("")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public LogzioIntegration logzioCompanyName(String logzioCompanyName) {
    this.logzioCompanyName = logzioCompanyName;
    return this;
  }

   /**
   * Get logzioCompanyName
   * @return logzioCompanyName
  **/
  @Nullable
  @ApiModelProperty("")
  public String getLogzioCompanyName() {
    return logzioCompanyName;
  }

  public void setLogzioCompanyName(String logzioCompanyName) {
    this.logzioCompanyName = logzioCompanyName;
  }

  public LogzioIntegration name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Nullable
  @ApiModelProperty("")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public LogzioIntegration token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  **/
  @Nullable
  @ApiModelProperty("")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public LogzioIntegration type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  @ApiModelProperty("")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so subclass instances never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogzioIntegration logzioIntegration = (LogzioIntegration) o;
    // All nine fields must match, and Objects.equals counts two nulls as equal. Two instances that
    // differ only in id are therefore unequal.
    return Objects.equals(this.companyId, logzioIntegration.companyId) &&
        Objects.equals(this.enabled, logzioIntegration.enabled) &&
        Objects.equals(this.error, logzioIntegration.error) &&
        Objects.equals(this.host, logzioIntegration.host) &&
        Objects.equals(this.id, logzioIntegration.id) &&
        Objects.equals(this.logzioCompanyName, logzioIntegration.logzioCompanyName) &&
        Objects.equals(this.name, logzioIntegration.name) &&
        Objects.equals(this.token, logzioIntegration.token) &&
        Objects.equals(this.type, logzioIntegration.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares. A change through any setter changes the
    // hash, including the hash of any LogzioIntegraionDTO that holds this object.
    return Objects.hash(companyId, enabled, error, host, id, logzioCompanyName, name, token, type);
  }


  @Override
  public String toString() {
    // Produces a header line, one four-space-indented line per field and a closing brace.
    // LogzioIntegraionDTO indents this text once more when it nests it.
    StringBuilder sb = new StringBuilder();
    sb.append("class LogzioIntegration {\n");
    
    sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    logzioCompanyName: ").append(toIndentedString(logzioCompanyName)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is turned into the word null before toString could be called on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, leaving the first line unindented, so any multi-line
    // value stays lined up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
