/*
 * Data holder for a Slack integration record that Gson reads and writes using the JSON keys held
 * in the SERIALIZED_NAME_ constants. Each property has three methods: a fluent method that sets it
 * and returns this so calls can be chained, a getter, and a void setter. None of them validate, so
 * any field may be null. equals and hashCode both use all five fields, so instances with the same
 * values act as the same key in sets and maps, and toString prints each field on its own indented
 * line.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class SlackIntegrationDTO {
  public static final String SERIALIZED_NAME_COMPANY_ID = "companyId";
  @SerializedName(SERIALIZED_NAME_COMPANY_ID)
  private String companyId;

  public static final String SERIALIZED_NAME_ENABLED = "enabled";
  @SerializedName(SERIALIZED_NAME_ENABLED)
  private Boolean enabled;

  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName(SERIALIZED_NAME_ERROR)
  private String error;

  public static final String SERIALIZED_NAME_SLACK_INTEGRATION = "slackIntegration";
  @SerializedName(SERIALIZED_NAME_SLACK_INTEGRATION)
  private SlackIntegration slackIntegration;

  public static final String SERIALIZED_NAME_WEBHOOK_URL = "webhookUrl";
  @SerializedName(SERIALIZED_NAME_WEBHOOK_URL)
  private String webhookUrl;


  /**
   * Fluent form, for example new SlackIntegrationDTO().companyId("c1").enabled(true) builds and
   * fills an instance in one expression.
   */
  public SlackIntegrationDTO companyId(String companyId) {
    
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


  public SlackIntegrationDTO enabled(Boolean enabled) {
    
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
    // Returns the boxed value, so it is null rather than false when the JSON had no enabled key,
    // and unboxing it directly would then throw a NullPointerException.
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public SlackIntegrationDTO error(String error) {
    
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


  public SlackIntegrationDTO slackIntegration(SlackIntegration slackIntegration) {
    
    this.slackIntegration = slackIntegration;
    return this;
  }

   /**
   * Get slackIntegration
   * @return slackIntegration
  **/
  @Nullable
  @ApiModelProperty("")
  public SlackIntegration getSlackIntegration() {
    return slackIntegration;
  }


  public void setSlackIntegration(SlackIntegration slackIntegration) {
    this.slackIntegration = slackIntegration;
  }


  public SlackIntegrationDTO webhookUrl(String webhookUrl) {
    
    this.webhookUrl = webhookUrl;
    return this;
  }

   /**
   * Get webhookUrl
   * @return webhookUrl
  **/
  @Nullable
  @ApiModelProperty("")
  public String getWebhookUrl() {
    return webhookUrl;
  }


  public void setWebhookUrl(String webhookUrl) {
    this.webhookUrl = webhookUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes instead of using instanceof, so a subclass instance never equals a
    // plain SlackIntegrationDTO.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SlackIntegrationDTO slackIntegrationDTO = (SlackIntegrationDTO) o;
    return Objects.equals(this.companyId, slackIntegrationDTO.companyId) &&
        Objects.equals(this.enabled, slackIntegrationDTO.enabled) &&
        Objects.equals(this.error, slackIntegrationDTO.error) &&
        Objects.equals(this.slackIntegration, slackIntegrationDTO.slackIntegration) &&
        Objects.equals(this.webhookUrl, slackIntegrationDTO.webhookUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(companyId, enabled, error, slackIntegration, webhookUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SlackIntegrationDTO {\n");
    
    sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    slackIntegration: ").append(toIndentedString(slackIntegration)).append("\n");
    sb.append("    webhookUrl: ").append(toIndentedString(webhookUrl)).append("\n");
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
    // Keeps a nested object's multi-line toString aligned: "a\nb" comes back as "a\n    b", so
    // each later line sits under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
