/*
 * Carries six String fields, one Boolean and one nested LogzioIntegration, all nullable and
 * unchecked, mapped to JSON keys by Gson through the @SerializedName annotations. The nested field
 * links this class to LogzioIntegration: equals and hashCode here call that class's own equals and
 * hashCode, and toString embeds its multi-line text, shifted right by toIndentedString. The
 * chaining methods and the setters write the same fields, and the last three methods each list all
 * eight fields in one order.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * LogzioIntegraionDTO
 */
public class LogzioIntegraionDTO {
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

  public static final String SERIALIZED_NAME_LOGZIO_COMPANY_NAME = "logzioCompanyName";
  @SerializedName("logzioCompanyName")
  private String logzioCompanyName;

  public static final String SERIALIZED_NAME_LOGZIO_INTEGRATION = "logzioIntegration";
  /**
   * Gson fills this from a nested JSON object under this key, using the annotations on
   * LogzioIntegration's own fields. A JSON null or a missing key leaves it null.
   */
  @SerializedName("logzioIntegration")
  private LogzioIntegration logzioIntegration;

  public static final String SERIALIZED_NAME_TOKEN = "token";
  @SerializedName("token")
  private String token;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName("type")
  private String type;

  public LogzioIntegraionDTO companyId(String companyId) {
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

  public LogzioIntegraionDTO enabled(Boolean enabled) {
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
    // Returns the boxed flag, which may be null. Unboxing it straight into a boolean condition
    // throws NullPointerException when enabled was never set.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public LogzioIntegraionDTO error(String error) {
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

  public LogzioIntegraionDTO host(String host) {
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

  public LogzioIntegraionDTO logzioCompanyName(String logzioCompanyName) {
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

  /**
   * Stores the reference as passed. Later changes made through that LogzioIntegration object show
   * up here too, in this object's equals result and in its hash.
   */
  public LogzioIntegraionDTO logzioIntegration(LogzioIntegration logzioIntegration) {
    this.logzioIntegration = logzioIntegration;
    return this;
  }

   /**
   * Get logzioIntegration
   * @return logzioIntegration
  **/
  @Nullable
  @ApiModelProperty("")
  public LogzioIntegration getLogzioIntegration() {
    return logzioIntegration;
  }

  public void setLogzioIntegration(LogzioIntegration logzioIntegration) {
    this.logzioIntegration = logzioIntegration;
  }

  public LogzioIntegraionDTO token(String token) {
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

  public LogzioIntegraionDTO type(String type) {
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
    // getClass() keeps a subclass instance from ever comparing equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogzioIntegraionDTO logzioIntegraionDTO = (LogzioIntegraionDTO) o;
    // The nested logzioIntegration is compared through LogzioIntegration.equals. Two instances
    // holding different but field-for-field equal nested objects are therefore equal.
    return Objects.equals(this.companyId, logzioIntegraionDTO.companyId) &&
        Objects.equals(this.enabled, logzioIntegraionDTO.enabled) &&
        Objects.equals(this.error, logzioIntegraionDTO.error) &&
        Objects.equals(this.host, logzioIntegraionDTO.host) &&
        Objects.equals(this.logzioCompanyName, logzioIntegraionDTO.logzioCompanyName) &&
        Objects.equals(this.logzioIntegration, logzioIntegraionDTO.logzioIntegration) &&
        Objects.equals(this.token, logzioIntegraionDTO.token) &&
        Objects.equals(this.type, logzioIntegraionDTO.type);
  }

  @Override
  public int hashCode() {
    // The nested object's hashCode is folded in, which keeps the hash consistent with the nested
    // comparison in equals.
    return Objects.hash(companyId, enabled, error, host, logzioCompanyName, logzioIntegration, token, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LogzioIntegraionDTO {\n");
    
    sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    logzioCompanyName: ").append(toIndentedString(logzioCompanyName)).append("\n");
    // The nested object prints on several lines of its own. toIndentedString adds four spaces
    // after each of its newlines, so its fields sit one level deeper than this object's fields.
    sb.append("    logzioIntegration: ").append(toIndentedString(logzioIntegration)).append("\n");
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
    // A null nested object or value prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
