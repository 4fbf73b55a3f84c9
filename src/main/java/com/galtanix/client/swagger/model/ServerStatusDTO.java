/*
 * Holds six nullable values of mixed types, including a LocalDate and a Float, that Gson maps to
 * and from JSON under the keys in the SERIALIZED_NAME constants. Every field can be set by a
 * chaining method that returns this or by a void setter and read through a getter, with no check
 * on any value. equals, hashCode and toString all use the same six fields.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * ServerStatusDTO
 */


public class ServerStatusDTO {
  public static final String SERIALIZED_NAME_COMPANY_NAME = "companyName";
  @SerializedName(SERIALIZED_NAME_COMPANY_NAME)
  private String companyName;

  public static final String SERIALIZED_NAME_LICENSE_EXPIRY = "licenseExpiry";
  /**
   * Gson has no built-in adapter for java.time types, so how this field converts depends on the
   * Gson instance that reads or writes it.
   */
  @SerializedName(SERIALIZED_NAME_LICENSE_EXPIRY)
  private LocalDate licenseExpiry;

  public static final String SERIALIZED_NAME_LICENSED_AGENTS = "licensedAgents";
  @SerializedName(SERIALIZED_NAME_LICENSED_AGENTS)
  private Integer licensedAgents;

  public static final String SERIALIZED_NAME_LOGFILE = "logfile";
  @SerializedName(SERIALIZED_NAME_LOGFILE)
  private String logfile;

  public static final String SERIALIZED_NAME_REGISTRATION = "registration";
  @SerializedName(SERIALIZED_NAME_REGISTRATION)
  private Boolean registration;

  public static final String SERIALIZED_NAME_VERSION = "version";
  /**
   * A Float holds about seven significant decimal digits, so a value like 1.10 is stored as the
   * nearest float, and equals compares that stored value.
   */
  @SerializedName(SERIALIZED_NAME_VERSION)
  private Float version;

  public ServerStatusDTO() {
  }

  public ServerStatusDTO companyName(String companyName) {
    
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

  /**
   * Stores the LocalDate instance directly; LocalDate is immutable, so sharing it with the caller
   * cannot change this object later.
   */
  public ServerStatusDTO licenseExpiry(LocalDate licenseExpiry) {
    
    this.licenseExpiry = licenseExpiry;
    return this;
  }

   /**
   * Get licenseExpiry
   * @return licenseExpiry
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public LocalDate getLicenseExpiry() {
    return licenseExpiry;
  }

  public void setLicenseExpiry(LocalDate licenseExpiry) {
    this.licenseExpiry = licenseExpiry;
  }

  /**
   * Integer is kept as given, with no check for negative or null counts.
   */
  public ServerStatusDTO licensedAgents(Integer licensedAgents) {
    
    this.licensedAgents = licensedAgents;
    return this;
  }

   /**
   * Get licensedAgents
   * @return licensedAgents
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Integer getLicensedAgents() {
    return licensedAgents;
  }

  public void setLicensedAgents(Integer licensedAgents) {
    this.licensedAgents = licensedAgents;
  }

  public ServerStatusDTO logfile(String logfile) {
    
    this.logfile = logfile;
    return this;
  }

   /**
   * Get logfile
   * @return logfile
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public String getLogfile() {
    return logfile;
  }

  public void setLogfile(String logfile) {
    this.logfile = logfile;
  }

  public ServerStatusDTO registration(Boolean registration) {
    
    this.registration = registration;
    return this;
  }

   /**
   * Get registration
   * @return registration
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Boolean isRegistration() {
    // Null means unset and is distinct from false; unboxing without a null check throws
    // NullPointerException.
    return registration;
  }

  public void setRegistration(Boolean registration) {
    this.registration = registration;
  }

  public ServerStatusDTO version(Float version) {
    
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public Float getVersion() {
    return version;
  }

  public void setVersion(Float version) {
    this.version = version;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServerStatusDTO serverStatusDTO = (ServerStatusDTO) o;
    // Objects.equals on the Float uses Float.equals, which compares bit patterns: two NaN versions
    // count as equal while 0.0f and -0.0f do not, unlike the == operator.
    return Objects.equals(this.companyName, serverStatusDTO.companyName) &&
        Objects.equals(this.licenseExpiry, serverStatusDTO.licenseExpiry) &&
        Objects.equals(this.licensedAgents, serverStatusDTO.licensedAgents) &&
        Objects.equals(this.logfile, serverStatusDTO.logfile) &&
        Objects.equals(this.registration, serverStatusDTO.registration) &&
        Objects.equals(this.version, serverStatusDTO.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals uses, with Float hashed by its bits, so 0.0f and -0.0f
    // also hash differently.
    return Objects.hash(companyName, licenseExpiry, licensedAgents, logfile, registration, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServerStatusDTO {\n");
    
    sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
    // LocalDate prints in its ISO year-month-day form, and a null date prints as null.
    sb.append("    licenseExpiry: ").append(toIndentedString(licenseExpiry)).append("\n");
    sb.append("    licensedAgents: ").append(toIndentedString(licensedAgents)).append("\n");
    sb.append("    logfile: ").append(toIndentedString(logfile)).append("\n");
    sb.append("    registration: ").append(toIndentedString(registration)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Guards the toString call below, which would throw on a null field.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so multi-line values stay indented inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
