/*
 * Data holder for an integration record with a company id, an enabled flag, a host, a nested
 * statsIntegration object and a UDP port, which Gson maps through the keys in the SERIALIZED_NAME_
 * constants. Each property has a chaining setter that returns this, a getter and a plain setter,
 * and none of them check the values. equals, hashCode and toString all cover the same five fields.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class StatsdIntegrationDTO {
  public static final String SERIALIZED_NAME_COMPANY_ID = "companyId";
  @SerializedName(SERIALIZED_NAME_COMPANY_ID)
  private String companyId;

  public static final String SERIALIZED_NAME_ENABLED = "enabled";
  @SerializedName(SERIALIZED_NAME_ENABLED)
  private Boolean enabled;

  public static final String SERIALIZED_NAME_HOST = "host";
  @SerializedName(SERIALIZED_NAME_HOST)
  private String host;

  /**
   * The JSON key is "statsIntegration" while the field's type is StatsdIntegration, and the
   * payload must use this exact key.
   */
  public static final String SERIALIZED_NAME_STATS_INTEGRATION = "statsIntegration";
  @SerializedName(SERIALIZED_NAME_STATS_INTEGRATION)
  private StatsdIntegration statsIntegration;

  public static final String SERIALIZED_NAME_UDP_PORT = "udpPort";
  /**
   * Boxed Integer with no range check, so a missing key leaves null and any int, including values
   * outside 0 to 65535, is stored unchanged.
   */
  @SerializedName(SERIALIZED_NAME_UDP_PORT)
  private Integer udpPort;


  public StatsdIntegrationDTO companyId(String companyId) {
    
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


  public StatsdIntegrationDTO enabled(Boolean enabled) {
    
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
    return enabled;
  }


  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public StatsdIntegrationDTO host(String host) {
    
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


  public StatsdIntegrationDTO statsIntegration(StatsdIntegration statsIntegration) {
    
    this.statsIntegration = statsIntegration;
    return this;
  }

   /**
   * Get statsIntegration
   * @return statsIntegration
  **/
  @Nullable
  @ApiModelProperty("")
  public StatsdIntegration getStatsIntegration() {
    return statsIntegration;
  }


  public void setStatsIntegration(StatsdIntegration statsIntegration) {
    this.statsIntegration = statsIntegration;
  }


  /**
   * Chainable, for example new StatsdIntegrationDTO().host("h").udpPort(8125) sets both fields and
   * returns the same instance.
   */
  public StatsdIntegrationDTO udpPort(Integer udpPort) {
    
    this.udpPort = udpPort;
    return this;
  }

   /**
   * Get udpPort
   * @return udpPort
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getUdpPort() {
    return udpPort;
  }


  public void setUdpPort(Integer udpPort) {
    this.udpPort = udpPort;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclasses never compare equal to this type; null fields compare equal
    // to each other through Objects.equals.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatsdIntegrationDTO statsdIntegrationDTO = (StatsdIntegrationDTO) o;
    return Objects.equals(this.companyId, statsdIntegrationDTO.companyId) &&
        Objects.equals(this.enabled, statsdIntegrationDTO.enabled) &&
        Objects.equals(this.host, statsdIntegrationDTO.host) &&
        Objects.equals(this.statsIntegration, statsdIntegrationDTO.statsIntegration) &&
        Objects.equals(this.udpPort, statsdIntegrationDTO.udpPort);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps hash codes in step with equality when instances
    // are placed in hash-based collections.
    return Objects.hash(companyId, enabled, host, statsIntegration, udpPort);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatsdIntegrationDTO {\n");
    
    sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    statsIntegration: ").append(toIndentedString(statsIntegration)).append("\n");
    sb.append("    udpPort: ").append(toIndentedString(udpPort)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested statsIntegration printed as
    // "x\ny" appears as "x\n    y" inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
