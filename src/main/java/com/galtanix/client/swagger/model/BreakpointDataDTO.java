/*
 * Holds one breakpoint capture record as a bean that Gson maps to and from JSON: two string
 * identifiers, a numeric id, a counter, two TimeDTO stamps, and three lists of stack frames and
 * watch entries. Callers fill it either through the chainable methods, which return this, or
 * through the void setters, and Gson writes the same private fields by the JSON keys held in the
 * SERIALIZED_NAME constants. The list fields start null and are created only on the first add
 * call, so null and empty are separate states. equals, hashCode and toString all walk the same
 * nine fields, so a new field must be added to all three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class BreakpointDataDTO {
  /**
   * Each constant holds the JSON key that the annotation below binds to its field. Renaming the
   * Java field leaves the wire name unchanged, while editing the constant changes it for both
   * reading and writing.
   */
  public static final String SERIALIZED_NAME_ACTION_ID = "actionId";
  @SerializedName(SERIALIZED_NAME_ACTION_ID)
  private String actionId;

  public static final String SERIALIZED_NAME_AGENT_ID = "agentId";
  @SerializedName(SERIALIZED_NAME_AGENT_ID)
  private String agentId;

  public static final String SERIALIZED_NAME_CREATE_TIME = "createTime";
  @SerializedName(SERIALIZED_NAME_CREATE_TIME)
  private TimeDTO createTime;

  /**
   * Boxed Long rather than long, so a document without dataId leaves null here instead of 0;
   * callers that unbox it must check for null first.
   */
  public static final String SERIALIZED_NAME_DATA_ID = "dataId";
  @SerializedName(SERIALIZED_NAME_DATA_ID)
  private Long dataId;

  /**
   * Starts null rather than empty; addEvaluatedExpressionsItem creates the ArrayList on first use,
   * and the other two list fields follow the same rule.
   */
  public static final String SERIALIZED_NAME_EVALUATED_EXPRESSIONS = "evaluatedExpressions";
  @SerializedName(SERIALIZED_NAME_EVALUATED_EXPRESSIONS)
  private List<WatchEntryDTO> evaluatedExpressions = null;

  public static final String SERIALIZED_NAME_FINAL_TIME = "finalTime";
  @SerializedName(SERIALIZED_NAME_FINAL_TIME)
  private TimeDTO finalTime;

  public static final String SERIALIZED_NAME_NUMBER = "number";
  @SerializedName(SERIALIZED_NAME_NUMBER)
  private Integer number;

  public static final String SERIALIZED_NAME_STACK_FRAMES = "stackFrames";
  @SerializedName(SERIALIZED_NAME_STACK_FRAMES)
  private List<AgentStackFrameDTO> stackFrames = null;

  public static final String SERIALIZED_NAME_VARIABLE_TABLE = "variableTable";
  @SerializedName(SERIALIZED_NAME_VARIABLE_TABLE)
  private List<WatchEntryDTO> variableTable = null;


  /**
   * Chainable form of setActionId that stores the value and returns this, so new
   * BreakpointDataDTO().actionId("a").agentId("b") builds an instance in one expression.
   */
  public BreakpointDataDTO actionId(String actionId) {
    this.actionId = actionId;
    return this;
  }

   /**
   * Get actionId
   * @return actionId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getActionId() {
    return actionId;
  }

  public void setActionId(String actionId) {
    this.actionId = actionId;
  }


  public BreakpointDataDTO agentId(String agentId) {
    this.agentId = agentId;
    return this;
  }

   /**
   * Get agentId
   * @return agentId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public String getAgentId() {
    return agentId;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }


  public BreakpointDataDTO createTime(TimeDTO createTime) {
    this.createTime = createTime;
    return this;
  }

   /**
   * Get createTime
   * @return createTime
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public TimeDTO getCreateTime() {
    return createTime;
  }

  public void setCreateTime(TimeDTO createTime) {
    this.createTime = createTime;
  }


  public BreakpointDataDTO dataId(Long dataId) {
    this.dataId = dataId;
    return this;
  }

   /**
   * Get dataId
   * @return dataId
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Long getDataId() {
    return dataId;
  }

  public void setDataId(Long dataId) {
    this.dataId = dataId;
  }


  /**
   * Stores the caller's list reference, not a copy. Later changes the caller makes to that list
   * show up here, and a later addEvaluatedExpressionsItem appends to the caller's list. If that
   * list is unmodifiable, the add throws UnsupportedOperationException.
   */
  public BreakpointDataDTO evaluatedExpressions(List<WatchEntryDTO> evaluatedExpressions) {
    this.evaluatedExpressions = evaluatedExpressions;
    return this;
  }

  /**
   * Creates the backing ArrayList only while the field is null, then appends, so the first call on
   * a fresh object turns null into a one-element list. A null item is appended as is.
   */
  public BreakpointDataDTO addEvaluatedExpressionsItem(WatchEntryDTO evaluatedExpressionsItem) {
    if (this.evaluatedExpressions == null) {
      this.evaluatedExpressions = new ArrayList<WatchEntryDTO>();
    }
    this.evaluatedExpressions.add(evaluatedExpressionsItem);
    return this;
  }

   /**
   * Get evaluatedExpressions
   * @return evaluatedExpressions
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<WatchEntryDTO> getEvaluatedExpressions() {
    // Returns the live field, not a copy, so adding to the returned list changes this object and
    // its hashCode; it is null until a list is set or an item added.
    return evaluatedExpressions;
  }

  public void setEvaluatedExpressions(List<WatchEntryDTO> evaluatedExpressions) {
    this.evaluatedExpressions = evaluatedExpressions;
  }


  public BreakpointDataDTO finalTime(TimeDTO finalTime) {
    this.finalTime = finalTime;
    return this;
  }

   /**
   * Get finalTime
   * @return finalTime
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public TimeDTO getFinalTime() {
    return finalTime;
  }

  public void setFinalTime(TimeDTO finalTime) {
    this.finalTime = finalTime;
  }


  public BreakpointDataDTO number(Integer number) {
    this.number = number;
    return this;
  }

   /**
   * Get number
   * @return number
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }


  public BreakpointDataDTO stackFrames(List<AgentStackFrameDTO> stackFrames) {
    this.stackFrames = stackFrames;
    return this;
  }

  /**
   * Same lazy creation as the other add methods. Frames are kept in call order, so equals treats
   * the same frames in another order as different.
   */
  public BreakpointDataDTO addStackFramesItem(AgentStackFrameDTO stackFramesItem) {
    if (this.stackFrames == null) {
      this.stackFrames = new ArrayList<AgentStackFrameDTO>();
    }
    this.stackFrames.add(stackFramesItem);
    return this;
  }

   /**
   * Get stackFrames
   * @return stackFrames
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<AgentStackFrameDTO> getStackFrames() {
    return stackFrames;
  }

  public void setStackFrames(List<AgentStackFrameDTO> stackFrames) {
    this.stackFrames = stackFrames;
  }


  public BreakpointDataDTO variableTable(List<WatchEntryDTO> variableTable) {
    this.variableTable = variableTable;
    return this;
  }

  public BreakpointDataDTO addVariableTableItem(WatchEntryDTO variableTableItem) {
    if (this.variableTable == null) {
      this.variableTable = new ArrayList<WatchEntryDTO>();
    }
    this.variableTable.add(variableTableItem);
    return this;
  }

   /**
   * Get variableTable
   * @return variableTable
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<WatchEntryDTO> getVariableTable() {
    return variableTable;
  }

  public void setVariableTable(List<WatchEntryDTO> variableTable) {
    this.variableTable = variableTable;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance is never equal to a BreakpointDataDTO
    // even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BreakpointDataDTO breakpointDataDTO = (BreakpointDataDTO) o;
    // Objects.equals counts two nulls as equal, but a null list and an empty list are unequal. An
    // object never given stackFrames therefore differs from one given an empty list. Lists compare
    // element by element in order, using each element's own equals.
    return Objects.equals(this.actionId, breakpointDataDTO.actionId) &&
        Objects.equals(this.agentId, breakpointDataDTO.agentId) &&
        Objects.equals(this.createTime, breakpointDataDTO.createTime) &&
        Objects.equals(this.dataId, breakpointDataDTO.dataId) &&
        Objects.equals(this.evaluatedExpressions, breakpointDataDTO.evaluatedExpressions) &&
        Objects.equals(this.finalTime, breakpointDataDTO.finalTime) &&
        Objects.equals(this.number, breakpointDataDTO.number) &&
        Objects.equals(this.stackFrames, breakpointDataDTO.stackFrames) &&
        Objects.equals(this.variableTable, breakpointDataDTO.variableTable);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals checks, so equal objects get equal hashes. Because
    // the lists are held by reference, changing one after this object is stored in a hash set or
    // map changes its hash.
    return Objects.hash(actionId, agentId, createTime, dataId, evaluatedExpressions, finalTime, number, stackFrames, variableTable);
  }


  @Override
  public String toString() {
    // Writes one labelled line per field and passes each value through toIndentedString so its
    // inner lines sit under this object's labels.
    StringBuilder sb = new StringBuilder();
    sb.append("class BreakpointDataDTO {\n");
    sb.append("    actionId: ").append(toIndentedString(actionId)).append("\n");
    sb.append("    agentId: ").append(toIndentedString(agentId)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    dataId: ").append(toIndentedString(dataId)).append("\n");
    sb.append("    evaluatedExpressions: ").append(toIndentedString(evaluatedExpressions)).append("\n");
    sb.append("    finalTime: ").append(toIndentedString(finalTime)).append("\n");
    sb.append("    number: ").append(toIndentedString(number)).append("\n");
    sb.append("    stackFrames: ").append(toIndentedString(stackFrames)).append("\n");
    sb.append("    variableTable: ").append(toIndentedString(variableTable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" instead of calling toString on a null reference, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. A nested value printing "A {\n  b\n}" becomes "A {\n
    // b\n    }", shifting each inner line one level right of this object's field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
