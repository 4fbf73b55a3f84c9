/*
 * Holds three nullable values, a String, a Boolean and an Integer, that Gson serializes under the
 * keys in the SERIALIZED_NAME constants. Each field has a chaining method returning this, a getter
 * and a void setter, and equals, hashCode and toString are all built from the same three fields.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * PrometheusIntegrationDTO
 */


public class PrometheusIntegrationDTO {
  public static final String SERIALIZED_NAME_COMPANY_NAME = "companyName";
  @SerializedName(SERIALIZED_NAME_COMPANY_NAME)
  private String companyName;

  public static final String SERIALIZED_NAME_ENABLED = "enabled";
  @SerializedName(SERIALIZED_NAME_ENABLED)
  private Boolean enabled;

  /**
   * The Integer is kept as passed; no bounds are applied here, so negative or null values reach
   * the JSON unchanged.
   */
  public static final String SERIALIZED_NAME_ROUND_DIGITS = "roundDigits";
  @SerializedName(SERIALIZED_NAME_ROUND_DIGITS)
  private Integer roundDigits;

  public PrometheusIntegrationDTO() {
  }

  public PrometheusIntegrationDTO companyName(String companyName) {
    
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

  public PrometheusIntegrationDTO enabled(Boolean enabled) {
    
    this.enabled = enabled;
    return this;
  }

   /**
   * Get enabled
   * @return enabled
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    // Null here is distinct from false; if (dto.isEnabled()) unboxes and throws
    // NullPointerException when the field was never set.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public PrometheusIntegrationDTO roundDigits(Integer roundDigits) {
    
    this.roundDigits = roundDigits;
    return this;
  }

   /**
   * Get roundDigits
   * @return roundDigits
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Integer getRoundDigits() {
    return roundDigits;
  }

  public void setRoundDigits(Integer roundDigits) {
    this.roundDigits = roundDigits;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrometheusIntegrationDTO prometheusIntegrationDTO = (PrometheusIntegrationDTO) o;
    // Two objects match only when all three fields match under Objects.equals, where null equals
    // null and companyName compares by string content.
    return Objects.equals(this.companyName, prometheusIntegrationDTO.companyName) &&
        Objects.equals(this.enabled, prometheusIntegrationDTO.enabled) &&
        Objects.equals(this.roundDigits, prometheusIntegrationDTO.roundDigits);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so objects that compare equal always give the same
    // hash.
    return Objects.hash(companyName, enabled, roundDigits);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrometheusIntegrationDTO {\n");
    
    sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    roundDigits: ").append(toIndentedString(roundDigits)).append("\n");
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
    // Replacing each newline with a newline plus four spaces indents every line after the first;
    // text without newlines, such as "3", comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
