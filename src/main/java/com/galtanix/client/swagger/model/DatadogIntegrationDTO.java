/*
 * Carries an integration record (an apikey field, a company name, a nested DatadogIntegration
 * object, an enabled flag and an error text) as a Gson-mapped mutable bean. Fields are set through
 * chaining methods or void setters and read through getters that return null when unset. equals,
 * hashCode and toString all cover the same five fields.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DatadogIntegrationDTO {
  /**
   * The JSON key is the all-lowercase apikey, matching the field name rather than a camelCase
   * form, so a payload key spelled apiKey would not fill this field.
   */
  public static final String SERIALIZED_NAME_APIKEY = "apikey";
  @SerializedName(SERIALIZED_NAME_APIKEY)
  private String apikey;

  public static final String SERIALIZED_NAME_COMPANY_NAME = "companyName";
  @SerializedName(SERIALIZED_NAME_COMPANY_NAME)
  private String companyName;

  /**
   * The nested object is held by reference, and this DTO's equality and text form delegate to that
   * object's own equals and toString.
   */
  public static final String SERIALIZED_NAME_DATADOG_INTEGRATION = "datadogIntegration";
  @SerializedName(SERIALIZED_NAME_DATADOG_INTEGRATION)
  private DatadogIntegration datadogIntegration;

  public static final String SERIALIZED_NAME_ENABLED = "enabled";
  @SerializedName(SERIALIZED_NAME_ENABLED)
  private Boolean enabled;

  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName(SERIALIZED_NAME_ERROR)
  private String error;


  public DatadogIntegrationDTO apikey(String apikey) {
    
    this.apikey = apikey;
    return this;
  }

   /**
   * Get apikey
   * @return apikey
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getApikey() {
    return apikey;
  }


  public void setApikey(String apikey) {
    this.apikey = apikey;
  }


  public DatadogIntegrationDTO companyName(String companyName) {
    
    this.companyName = companyName;
    return this;
  }

   /**
   * Get companyName
   * @return companyName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getCompanyName() {
    return companyName;
  }


  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }


  /**
   * Stores the given object itself, so later changes made through another reference to it show up
   * in this DTO.
   */
  public DatadogIntegrationDTO datadogIntegration(DatadogIntegration datadogIntegration) {
    
    this.datadogIntegration = datadogIntegration;
    return this;
  }

   /**
   * Get datadogIntegration
   * @return datadogIntegration
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public DatadogIntegration getDatadogIntegration() {
    return datadogIntegration;
  }


  public void setDatadogIntegration(DatadogIntegration datadogIntegration) {
    this.datadogIntegration = datadogIntegration;
  }


  public DatadogIntegrationDTO enabled(Boolean enabled) {
    
    this.enabled = enabled;
    return this;
  }

   /**
   * Get enabled
   * @return enabled
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Boolean isEnabled() {
    // Named isEnabled but returns a boxed Boolean that is null when unset; unboxing it straight
    // into a boolean throws NullPointerException, so test for null first.
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public DatadogIntegrationDTO error(String error) {
    
    this.error = error;
    return this;
  }

   /**
   * Get error
   * @return error
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getError() {
    return error;
  }


  public void setError(String error) {
    this.error = error;
  }


  /**
   * Equal only for the same runtime class with all five fields equal under Objects.equals;
   * Boolean.TRUE and a null enabled count as different.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DatadogIntegrationDTO datadogIntegrationDTO = (DatadogIntegrationDTO) o;
    return Objects.equals(this.apikey, datadogIntegrationDTO.apikey) &&
        Objects.equals(this.companyName, datadogIntegrationDTO.companyName) &&
        Objects.equals(this.datadogIntegration, datadogIntegrationDTO.datadogIntegration) &&
        Objects.equals(this.enabled, datadogIntegrationDTO.enabled) &&
        Objects.equals(this.error, datadogIntegrationDTO.error);
  }

  /**
   * Hashes exactly the fields equals compares, so the two methods must change together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(apikey, companyName, datadogIntegration, enabled, error);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DatadogIntegrationDTO {\n");
    sb.append("    apikey: ").append(toIndentedString(apikey)).append("\n");
    sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
    // A multi-line toString of the nested object is indented by toIndentedString so its lines sit
    // beneath this entry.
    sb.append("    datadogIntegration: ").append(toIndentedString(datadogIntegration)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes each line after the first four spaces to the right; a null value becomes the text
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
