/*
 * Describes an exception record: a base text, a TimeDTO timestamp, an id, a LocationDTO, a
 * message, an ordered list of AgentStackFrameDTO frames, a type and a flat list of WatchEntryDTO
 * variables. Gson maps each field by its SERIALIZED_NAME constant. Both lists begin as null until
 * an add method creates them or a setter assigns them. equals, hashCode and toString read the same
 * eight fields, so adding a field means updating all three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExceptionDTO {
  public static final String SERIALIZED_NAME_BASE = "base";
  @SerializedName(SERIALIZED_NAME_BASE)
  private String base;

  public static final String SERIALIZED_NAME_EXCEPTION_TIME = "exceptionTime";
  /**
   * The time is a TimeDTO rather than a java.time type, so its equality and printing come from
   * that class's own methods.
   */
  @SerializedName(SERIALIZED_NAME_EXCEPTION_TIME)
  private TimeDTO exceptionTime;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private LocationDTO location;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  /**
   * Null until the first addStackFramesItem call or a setter runs; null and an empty list are not
   * equal under equals.
   */
  public static final String SERIALIZED_NAME_STACK_FRAMES = "stackFrames";
  @SerializedName(SERIALIZED_NAME_STACK_FRAMES)
  private List<AgentStackFrameDTO> stackFrames = null;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * Unlike ExceptionClientDTO, whose table is a list of rows, this table is flat, with one
   * WatchEntryDTO per entry.
   */
  public static final String SERIALIZED_NAME_VARIABLE_TABLE = "variableTable";
  @SerializedName(SERIALIZED_NAME_VARIABLE_TABLE)
  private List<WatchEntryDTO> variableTable = null;


  public ExceptionDTO base(String base) {
    
    this.base = base;
    return this;
  }

   /**
   * Get base
   * @return base
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getBase() {
    return base;
  }


  public void setBase(String base) {
    this.base = base;
  }


  public ExceptionDTO exceptionTime(TimeDTO exceptionTime) {
    
    this.exceptionTime = exceptionTime;
    return this;
  }

   /**
   * Get exceptionTime
   * @return exceptionTime
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public TimeDTO getExceptionTime() {
    return exceptionTime;
  }


  public void setExceptionTime(TimeDTO exceptionTime) {
    this.exceptionTime = exceptionTime;
  }


  public ExceptionDTO id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public ExceptionDTO location(LocationDTO location) {
    
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public LocationDTO getLocation() {
    return location;
  }


  public void setLocation(LocationDTO location) {
    this.location = location;
  }


  public ExceptionDTO message(String message) {
    
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getMessage() {
    return message;
  }


  public void setMessage(String message) {
    this.message = message;
  }


  /**
   * Keeps the caller's list by reference, so a later addStackFramesItem appends into the caller's
   * own list.
   */
  public ExceptionDTO stackFrames(List<AgentStackFrameDTO> stackFrames) {
    
    this.stackFrames = stackFrames;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when the list is null, then appends at the end so
   * frames keep insertion order; three adds on a fresh object give size 3 with the first frame at
   * index 0. Throws UnsupportedOperationException if the list set earlier cannot be modified.
   */
  public ExceptionDTO addStackFramesItem(AgentStackFrameDTO stackFramesItem) {
    if (this.stackFrames == null) {
      this.stackFrames = new ArrayList<>();
    }
    this.stackFrames.add(stackFramesItem);
    return this;
  }

   /**
   * Get stackFrames
   * @return stackFrames
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public List<AgentStackFrameDTO> getStackFrames() {
    // Returns the live list, so changes made through it alter this object's state and its hash
    // code.
    return stackFrames;
  }


  public void setStackFrames(List<AgentStackFrameDTO> stackFrames) {
    this.stackFrames = stackFrames;
  }


  public ExceptionDTO type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public ExceptionDTO variableTable(List<WatchEntryDTO> variableTable) {
    
    this.variableTable = variableTable;
    return this;
  }

  /**
   * Same lazy creation as addStackFramesItem, applied to the variable list; a null argument is
   * appended as a null element.
   */
  public ExceptionDTO addVariableTableItem(WatchEntryDTO variableTableItem) {
    if (this.variableTable == null) {
      this.variableTable = new ArrayList<>();
    }
    this.variableTable.add(variableTableItem);
    return this;
  }

   /**
   * Get variableTable
   * @return variableTable
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public List<WatchEntryDTO> getVariableTable() {
    return variableTable;
  }


  public void setVariableTable(List<WatchEntryDTO> variableTable) {
    this.variableTable = variableTable;
  }


  /**
   * Equal only for the same runtime class with all eight fields equal; the two lists compare in
   * order, so the same frames reversed make the objects unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExceptionDTO exceptionDTO = (ExceptionDTO) o;
    return Objects.equals(this.base, exceptionDTO.base) &&
        Objects.equals(this.exceptionTime, exceptionDTO.exceptionTime) &&
        Objects.equals(this.id, exceptionDTO.id) &&
        Objects.equals(this.location, exceptionDTO.location) &&
        Objects.equals(this.message, exceptionDTO.message) &&
        Objects.equals(this.stackFrames, exceptionDTO.stackFrames) &&
        Objects.equals(this.type, exceptionDTO.type) &&
        Objects.equals(this.variableTable, exceptionDTO.variableTable);
  }

  /**
   * Must list the same fields as equals; because the lists are mutable, changing one after the
   * object is stored in a HashSet or used as a HashMap key leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(base, exceptionTime, id, location, message, stackFrames, type, variableTable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionDTO {\n");
    sb.append("    base: ").append(toIndentedString(base)).append("\n");
    sb.append("    exceptionTime: ").append(toIndentedString(exceptionTime)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    // Stack frames and variables print via the lists' own toString, with each embedded newline
    // indented by toIndentedString.
    sb.append("    stackFrames: ").append(toIndentedString(stackFrames)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    variableTable: ").append(toIndentedString(variableTable)).append("\n");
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
    // Shifts every line after the first right by four spaces; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
