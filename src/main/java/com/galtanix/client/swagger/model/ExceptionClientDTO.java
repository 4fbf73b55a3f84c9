/*
 * Describes one exception record: an agent display name, an OffsetDateTime timestamp, an id, a
 * message and a table of variables grouped into rows of WatchEntryDTO. Gson maps each field
 * through its SERIALIZED_NAME constant. The table starts as null and is created lazily by
 * addVariableTableItem, while the chaining and void setters replace it outright. equals, hashCode
 * and toString cover all five fields.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExceptionClientDTO {
  public static final String SERIALIZED_NAME_AGENT_DISPLAY_NAME = "agentDisplayName";
  @SerializedName(SERIALIZED_NAME_AGENT_DISPLAY_NAME)
  private String agentDisplayName;

  public static final String SERIALIZED_NAME_EXCEPTION_TIME = "exceptionTime";
  @SerializedName(SERIALIZED_NAME_EXCEPTION_TIME)
  private OffsetDateTime exceptionTime;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  /**
   * Starts null rather than empty, so an object never given rows returns null from the getter and
   * is not equal to one holding an empty list.
   */
  public static final String SERIALIZED_NAME_VARIABLE_TABLE = "variableTable";
  @SerializedName(SERIALIZED_NAME_VARIABLE_TABLE)
  private List<List<WatchEntryDTO>> variableTable = null;


  public ExceptionClientDTO agentDisplayName(String agentDisplayName) {
    
    this.agentDisplayName = agentDisplayName;
    return this;
  }

   /**
   * Get agentDisplayName
   * @return agentDisplayName
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getAgentDisplayName() {
    return agentDisplayName;
  }


  public void setAgentDisplayName(String agentDisplayName) {
    this.agentDisplayName = agentDisplayName;
  }


  /**
   * OffsetDateTime equality, used by equals below, compares local time and offset, so 10:00Z and
   * 12:00+02:00 name the same instant yet make two DTOs unequal.
   */
  public ExceptionClientDTO exceptionTime(OffsetDateTime exceptionTime) {
    
    this.exceptionTime = exceptionTime;
    return this;
  }

   /**
   * Get exceptionTime
   * @return exceptionTime
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public OffsetDateTime getExceptionTime() {
    return exceptionTime;
  }


  public void setExceptionTime(OffsetDateTime exceptionTime) {
    this.exceptionTime = exceptionTime;
  }


  public ExceptionClientDTO id(String id) {
    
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


  public ExceptionClientDTO message(String message) {
    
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
   * Stores the caller's list itself rather than a copy, so later addVariableTableItem calls append
   * into that same list.
   */
  public ExceptionClientDTO variableTable(List<List<WatchEntryDTO>> variableTable) {
    
    this.variableTable = variableTable;
    return this;
  }

  /**
   * Appends one whole row to the outer list, creating an ArrayList first when the table is null;
   * two calls on a fresh object give a table of size 2. If the table was set to an unmodifiable
   * list, add throws UnsupportedOperationException.
   */
  public ExceptionClientDTO addVariableTableItem(List<WatchEntryDTO> variableTableItem) {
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
  public List<List<WatchEntryDTO>> getVariableTable() {
    // Returns the live outer list rather than a copy, so edits made through it change this object.
    return variableTable;
  }


  public void setVariableTable(List<List<WatchEntryDTO>> variableTable) {
    this.variableTable = variableTable;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Lists compare element by element in order, so the same rows in a different order make the
    // objects unequal.
    ExceptionClientDTO exceptionClientDTO = (ExceptionClientDTO) o;
    return Objects.equals(this.agentDisplayName, exceptionClientDTO.agentDisplayName) &&
        Objects.equals(this.exceptionTime, exceptionClientDTO.exceptionTime) &&
        Objects.equals(this.id, exceptionClientDTO.id) &&
        Objects.equals(this.message, exceptionClientDTO.message) &&
        Objects.equals(this.variableTable, exceptionClientDTO.variableTable);
  }

  @Override
  public int hashCode() {
    // Keeps hashCode in step with equals by hashing the same fields; the list hash depends on row
    // order as well.
    return Objects.hash(agentDisplayName, exceptionTime, id, message, variableTable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionClientDTO {\n");
    sb.append("    agentDisplayName: ").append(toIndentedString(agentDisplayName)).append("\n");
    sb.append("    exceptionTime: ").append(toIndentedString(exceptionTime)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
    // A list prints on one line unless its elements' text contains newlines, which are then
    // indented four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
