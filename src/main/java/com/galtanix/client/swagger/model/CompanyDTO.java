/*
 * Describes an organization record as a Gson-mapped bean: license limits and expiry, manager
 * identity, two key strings, two feature flags and its member users, bound to JSON through the
 * SERIALIZED_NAME key constants. Each property has a chainable method returning this plus a plain
 * getter and setter, and the two Boolean flags use is-prefixed getters. The users list starts null
 * and is created on the first addUsersItem call. equals, hashCode and toString all cover the same
 * thirteen fields, so a new field must be added to each.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class CompanyDTO {
  /**
   * Gson reads and writes the constant's value, not the Java field name, so the A_P_I split in the
   * constant name has no effect on the wire key agentAPIKey.
   */
  public static final String SERIALIZED_NAME_AGENT_A_P_I_KEY = "agentAPIKey";
  @SerializedName(SERIALIZED_NAME_AGENT_A_P_I_KEY)
  private String agentAPIKey;

  /**
   * Boxed Boolean with three possible states: true, false, or null when the JSON leaves the key
   * out.
   */
  public static final String SERIALIZED_NAME_AGENTS_ENABLED = "agentsEnabled";
  @SerializedName(SERIALIZED_NAME_AGENTS_ENABLED)
  private Boolean agentsEnabled;

  public static final String SERIALIZED_NAME_DONT_STORE_PLUGIN_TOKEN = "dontStorePluginToken";
  @SerializedName(SERIALIZED_NAME_DONT_STORE_PLUGIN_TOKEN)
  private Boolean dontStorePluginToken;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_INVITE_KEY = "inviteKey";
  @SerializedName(SERIALIZED_NAME_INVITE_KEY)
  private String inviteKey;

  /**
   * A java.time.LocalDate is a calendar date with no time of day or zone.
   */
  public static final String SERIALIZED_NAME_LICENSE_EXPIRY = "licenseExpiry";
  @SerializedName(SERIALIZED_NAME_LICENSE_EXPIRY)
  private LocalDate licenseExpiry;

  /**
   * Boxed Integer that is null when absent. Nothing in this class checks its sign or compares it
   * with the size of users.
   */
  public static final String SERIALIZED_NAME_LICENSED_AGENTS = "licensedAgents";
  @SerializedName(SERIALIZED_NAME_LICENSED_AGENTS)
  private Integer licensedAgents;

  public static final String SERIALIZED_NAME_LICENSED_USERS = "licensedUsers";
  @SerializedName(SERIALIZED_NAME_LICENSED_USERS)
  private Integer licensedUsers;

  public static final String SERIALIZED_NAME_MANAGER_ID = "managerId";
  @SerializedName(SERIALIZED_NAME_MANAGER_ID)
  private String managerId;

  public static final String SERIALIZED_NAME_MANAGER_LOGIN = "managerLogin";
  @SerializedName(SERIALIZED_NAME_MANAGER_LOGIN)
  private String managerLogin;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_UNIQUIFIER = "uniquifier";
  @SerializedName(SERIALIZED_NAME_UNIQUIFIER)
  private String uniquifier;

  /**
   * Starts null; addUsersItem creates the ArrayList on first use, while users and setUsers store
   * the caller's list as given.
   */
  public static final String SERIALIZED_NAME_USERS = "users";
  @SerializedName(SERIALIZED_NAME_USERS)
  private List<UserDTO> users = null;


  public CompanyDTO agentAPIKey(String agentAPIKey) {
    this.agentAPIKey = agentAPIKey;
    return this;
  }

   /**
   * Get agentAPIKey
   * @return agentAPIKey
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getAgentAPIKey() {
    return agentAPIKey;
  }

  public void setAgentAPIKey(String agentAPIKey) {
    this.agentAPIKey = agentAPIKey;
  }


  /**
   * Chainable form of setAgentsEnabled that returns this so several properties can be set in one
   * expression.
   */
  public CompanyDTO agentsEnabled(Boolean agentsEnabled) {
    this.agentsEnabled = agentsEnabled;
    return this;
  }

   /**
   * Get agentsEnabled
   * @return agentsEnabled
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean isAgentsEnabled() {
    // Returns the boxed value as stored. A check such as if (dto.isAgentsEnabled()) unboxes it and
    // throws NullPointerException when the field is null, so use Boolean.TRUE.equals(...) where
    // the key may be absent.
    return agentsEnabled;
  }

  public void setAgentsEnabled(Boolean agentsEnabled) {
    this.agentsEnabled = agentsEnabled;
  }


  public CompanyDTO dontStorePluginToken(Boolean dontStorePluginToken) {
    this.dontStorePluginToken = dontStorePluginToken;
    return this;
  }

   /**
   * Get dontStorePluginToken
   * @return dontStorePluginToken
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Boolean isDontStorePluginToken() {
    // Same three-state Boolean as isAgentsEnabled: a null result means the value was never set,
    // not false.
    return dontStorePluginToken;
  }

  public void setDontStorePluginToken(Boolean dontStorePluginToken) {
    this.dontStorePluginToken = dontStorePluginToken;
  }


  public CompanyDTO id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public CompanyDTO inviteKey(String inviteKey) {
    this.inviteKey = inviteKey;
    return this;
  }

   /**
   * Get inviteKey
   * @return inviteKey
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getInviteKey() {
    return inviteKey;
  }

  public void setInviteKey(String inviteKey) {
    this.inviteKey = inviteKey;
  }


  /**
   * LocalDate is immutable, so unlike users, keeping the caller's instance carries no shared
   * mutation with the caller.
   */
  public CompanyDTO licenseExpiry(LocalDate licenseExpiry) {
    this.licenseExpiry = licenseExpiry;
    return this;
  }

   /**
   * Get licenseExpiry
   * @return licenseExpiry
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public LocalDate getLicenseExpiry() {
    return licenseExpiry;
  }

  public void setLicenseExpiry(LocalDate licenseExpiry) {
    this.licenseExpiry = licenseExpiry;
  }


  public CompanyDTO licensedAgents(Integer licensedAgents) {
    this.licensedAgents = licensedAgents;
    return this;
  }

   /**
   * Get licensedAgents
   * @return licensedAgents
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getLicensedAgents() {
    return licensedAgents;
  }

  public void setLicensedAgents(Integer licensedAgents) {
    this.licensedAgents = licensedAgents;
  }


  public CompanyDTO licensedUsers(Integer licensedUsers) {
    this.licensedUsers = licensedUsers;
    return this;
  }

   /**
   * Get licensedUsers
   * @return licensedUsers
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getLicensedUsers() {
    return licensedUsers;
  }

  public void setLicensedUsers(Integer licensedUsers) {
    this.licensedUsers = licensedUsers;
  }


  public CompanyDTO managerId(String managerId) {
    this.managerId = managerId;
    return this;
  }

   /**
   * Get managerId
   * @return managerId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getManagerId() {
    return managerId;
  }

  public void setManagerId(String managerId) {
    this.managerId = managerId;
  }


  public CompanyDTO managerLogin(String managerLogin) {
    this.managerLogin = managerLogin;
    return this;
  }

   /**
   * Get managerLogin
   * @return managerLogin
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getManagerLogin() {
    return managerLogin;
  }

  public void setManagerLogin(String managerLogin) {
    this.managerLogin = managerLogin;
  }


  public CompanyDTO name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public CompanyDTO uniquifier(String uniquifier) {
    this.uniquifier = uniquifier;
    return this;
  }

   /**
   * Get uniquifier
   * @return uniquifier
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getUniquifier() {
    return uniquifier;
  }

  public void setUniquifier(String uniquifier) {
    this.uniquifier = uniquifier;
  }


  /**
   * Stores the caller's list reference, not a copy. Later edits to that list change this object,
   * and addUsersItem will append to it, which throws UnsupportedOperationException if the list is
   * unmodifiable.
   */
  public CompanyDTO users(List<UserDTO> users) {
    this.users = users;
    return this;
  }

  /**
   * Creates the backing ArrayList only while users is null, then appends; a null item is appended
   * as is.
   */
  public CompanyDTO addUsersItem(UserDTO usersItem) {
    if (this.users == null) {
      this.users = new ArrayList<UserDTO>();
    }
    this.users.add(usersItem);
    return this;
  }

   /**
   * Get users
   * @return users
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<UserDTO> getUsers() {
    // Returns the live list, so a caller's additions or removals change this object and its
    // hashCode; it is null until set or added to.
    return users;
  }

  public void setUsers(List<UserDTO> users) {
    this.users = users;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a CompanyDTO.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CompanyDTO companyDTO = (CompanyDTO) o;
    // Every one of the thirteen fields must match under Objects.equals. A null flag differs from
    // false, a null users list differs from an empty one, and users compare in order by each
    // element's equals.
    return Objects.equals(this.agentAPIKey, companyDTO.agentAPIKey) &&
        Objects.equals(this.agentsEnabled, companyDTO.agentsEnabled) &&
        Objects.equals(this.dontStorePluginToken, companyDTO.dontStorePluginToken) &&
        Objects.equals(this.id, companyDTO.id) &&
        Objects.equals(this.inviteKey, companyDTO.inviteKey) &&
        Objects.equals(this.licenseExpiry, companyDTO.licenseExpiry) &&
        Objects.equals(this.licensedAgents, companyDTO.licensedAgents) &&
        Objects.equals(this.licensedUsers, companyDTO.licensedUsers) &&
        Objects.equals(this.managerId, companyDTO.managerId) &&
        Objects.equals(this.managerLogin, companyDTO.managerLogin) &&
        Objects.equals(this.name, companyDTO.name) &&
        Objects.equals(this.uniquifier, companyDTO.uniquifier) &&
        Objects.equals(this.users, companyDTO.users);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects hash alike. Changing
    // the users list after storing this object in a hash-based collection changes its hash.
    return Objects.hash(agentAPIKey, agentsEnabled, dontStorePluginToken, id, inviteKey, licenseExpiry, licensedAgents, licensedUsers, managerId, managerLogin, name, uniquifier, users);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CompanyDTO {\n");
    // The output includes agentAPIKey and inviteKey exactly as stored, so any code that logs this
    // object writes those values out as well.
    sb.append("    agentAPIKey: ").append(toIndentedString(agentAPIKey)).append("\n");
    sb.append("    agentsEnabled: ").append(toIndentedString(agentsEnabled)).append("\n");
    sb.append("    dontStorePluginToken: ").append(toIndentedString(dontStorePluginToken)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    inviteKey: ").append(toIndentedString(inviteKey)).append("\n");
    sb.append("    licenseExpiry: ").append(toIndentedString(licenseExpiry)).append("\n");
    sb.append("    licensedAgents: ").append(toIndentedString(licensedAgents)).append("\n");
    sb.append("    licensedUsers: ").append(toIndentedString(licensedUsers)).append("\n");
    sb.append("    managerId: ").append(toIndentedString(managerId)).append("\n");
    sb.append("    managerLogin: ").append(toIndentedString(managerLogin)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uniquifier: ").append(toIndentedString(uniquifier)).append("\n");
    // A List prints its elements on one line inside brackets, so only newlines within an element's
    // own text gain the extra indentation.
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Prints the literal text "null" for absent values instead of calling toString on a null
      // reference.
      return "null";
    }
    // Adds four spaces after each newline, so a nested value printing "A {\n  b\n}" appears as "A
    // {\n      b\n    }" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
