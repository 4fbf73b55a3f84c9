/*
 * A data holder for one stack frame: a function name, a location, and two lists of WatchEntryDTO
 * items for arguments and locals, each bound by Gson to the JSON key in its SERIALIZED_NAME_
 * constant. Each field has a fluent method that sets it and returns this for chaining, plus a
 * getter and setter; the two lists also take one item at a time. equals, hashCode and toString all
 * cover the same four fields.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class AgentStackFrameDTO {
  /**
   * The constant is the exact JSON key Gson uses for the field below; the list starts as null
   * rather than empty and stays null until something sets it or adds an item.
   */
  public static final String SERIALIZED_NAME_ARGUMENTS = "arguments";
  @SerializedName(SERIALIZED_NAME_ARGUMENTS)
  private List<WatchEntryDTO> arguments = null;

  public static final String SERIALIZED_NAME_FUNCTION = "function";
  @SerializedName(SERIALIZED_NAME_FUNCTION)
  private String function;

  public static final String SERIALIZED_NAME_LOCALS = "locals";
  @SerializedName(SERIALIZED_NAME_LOCALS)
  private List<WatchEntryDTO> locals = null;

  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private LocationDTO location;

  public AgentStackFrameDTO arguments(List<WatchEntryDTO> arguments) {
    this.arguments = arguments;
    return this;
  }

  /**
   * Creates the list on first use so items can be appended to a frame built without one; otherwise
   * it appends to the list already held, which after arguments(...) or setArguments is the
   * caller's own list, as neither copies it.
   */
  public AgentStackFrameDTO addArgumentsItem(WatchEntryDTO argumentsItem) {
    if (this.arguments == null) {
      this.arguments = new ArrayList<WatchEntryDTO>();
    }
    this.arguments.add(argumentsItem);
    return this;
  }

   /**
   * Get arguments
   * @return arguments
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<WatchEntryDTO> getArguments() {
    return arguments;
  }

  public void setArguments(List<WatchEntryDTO> arguments) {
    this.arguments = arguments;
  }


  public AgentStackFrameDTO function(String function) {
    this.function = function;
    return this;
  }

   /**
   * Get function
   * @return function
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getFunction() {
    return function;
  }

  public void setFunction(String function) {
    this.function = function;
  }


  public AgentStackFrameDTO locals(List<WatchEntryDTO> locals) {
    this.locals = locals;
    return this;
  }

  public AgentStackFrameDTO addLocalsItem(WatchEntryDTO localsItem) {
    if (this.locals == null) {
      this.locals = new ArrayList<WatchEntryDTO>();
    }
    this.locals.add(localsItem);
    return this;
  }

   /**
   * Get locals
   * @return locals
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<WatchEntryDTO> getLocals() {
    return locals;
  }

  public void setLocals(List<WatchEntryDTO> locals) {
    this.locals = locals;
  }


  public AgentStackFrameDTO location(LocationDTO location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public LocationDTO getLocation() {
    return location;
  }

  public void setLocation(LocationDTO location) {
    this.location = location;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // AgentStackFrameDTO, even with equal fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentStackFrameDTO agentStackFrameDTO = (AgentStackFrameDTO) o;
    // Fields are compared with Objects.equals, so a frame whose arguments is null differs from one
    // whose arguments is an empty ArrayList.
    return Objects.equals(this.arguments, agentStackFrameDTO.arguments) &&
        Objects.equals(this.function, agentStackFrameDTO.function) &&
        Objects.equals(this.locals, agentStackFrameDTO.locals) &&
        Objects.equals(this.location, agentStackFrameDTO.location);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal frames get equal hash codes.
    return Objects.hash(arguments, function, locals, location);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentStackFrameDTO {\n");
    sb.append("    arguments: ").append(toIndentedString(arguments)).append("\n");
    sb.append("    function: ").append(toIndentedString(function)).append("\n");
    sb.append("    locals: ").append(toIndentedString(locals)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
    // Indents every line after the first by four spaces so nested output lines up under its label,
    // e.g. "A {\n    b\n}" becomes "A {\n        b\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
