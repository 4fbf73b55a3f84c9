/*
 * A JSON data model for a breakpoint record, read and written with Gson through the
 * `@SerializedName` key on each of its 25 fields. Every field is nullable and has a getter, a void
 * setter and a fluent setter that returns the same instance, so calls can be chained. List fields
 * also get an add-item method that creates the list on first use. Three nested enums carry their
 * wire strings and their own Gson adapters, so an unknown string fails parsing. `equals`,
 * `hashCode` and `toString` all cover the same 25 fields in the same order.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * There is no explicit constructor, so every field starts as null and stays null until a setter or
 * Gson assigns it. Gson fills the fields by their serialized keys through reflection rather than
 * through the setters below.
 */
public class BreakpointDTO {
  /**
   * Each `SERIALIZED_NAME_*` constant is the JSON key used by the annotation on the field below
   * it, so renaming the Java field leaves the wire format unchanged; changing the constant changes
   * the key that both reading and writing use.
   */
  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private ActionEnum action;

  /**
   * Gets or Sets action
   */
  @JsonAdapter(ActionEnum.Adapter.class)
  public enum ActionEnum {
    /**
     * Each constant carries the exact string sent over JSON, and here it equals the constant name.
     * The adapter writes `getValue()`, not `name()`, so renaming a constant alone does not change
     * the JSON, but changing its string does.
     */
    LOG("LOG"),
    
    CAPTURE("CAPTURE"),
    
    COMMAND("COMMAND"),
    
    SET_VALUE("SET_VALUE");

    /**
     * Set once by the constructor from a non-null literal, so `toString` and `fromValue` never see
     * a null here.
     */
    private String value;

    ActionEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Finds a constant with a linear, case-sensitive scan over `values()`: "CAPTURE" returns
     * CAPTURE, but "capture" matches nothing and throws. A null argument also matches nothing,
     * because `equals(null)` is false, and throws with the text 'null'.
     */
    public static ActionEnum fromValue(String value) {
      for (ActionEnum b : ActionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached when no constant matched. During JSON parsing this exception propagates out of the
      // adapter and aborts the whole read.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ActionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionEnum read(final JsonReader jsonReader) throws IOException {
        // `nextString` consumes the current token as text and hands it to `fromValue`, so an
        // unrecognized action string makes the parse of the whole breakpoint fail.
        String value = jsonReader.nextString();
        return ActionEnum.fromValue(value);
      }
    }
  }  public BreakpointDTO action(ActionEnum action) {
    
    // Assigns the field and returns this instance, so calls chain, for example `new
    // BreakpointDTO().action(ActionEnum.LOG).condition("x > 1")` sets two fields on one object.
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public ActionEnum getAction() {
    // Returns null when the action was never set or was absent from the parsed JSON.
    return action;
  }

  /**
   * Same effect as the fluent `action(...)` method but returns nothing, which fits bean-style
   * callers.
   */
  public void setAction(ActionEnum action) {
    this.action = action;
  }

  /**
   * A free-form string; nothing in this class parses or checks it.
   */
  public static final String SERIALIZED_NAME_CONDITION = "condition";
  @SerializedName(SERIALIZED_NAME_CONDITION)
  private String condition;

  public BreakpointDTO condition(String condition) {
    
    this.condition = condition;
    return this;
  }

   /**
   * Get condition
   * @return condition
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getCondition() {
    return condition;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }

  /**
   * Holds a `TimeDTO` by reference; the setters store the caller's object, so later changes to
   * that object show up here.
   */
  public static final String SERIALIZED_NAME_CREATE_TIME = "createTime";
  @SerializedName(SERIALIZED_NAME_CREATE_TIME)
  private TimeDTO createTime;

  public BreakpointDTO createTime(TimeDTO createTime) {
    
    this.createTime = createTime;
    return this;
  }

   /**
   * Get createTime
   * @return createTime
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public TimeDTO getCreateTime() {
    return createTime;
  }

  public void setCreateTime(TimeDTO createTime) {
    this.createTime = createTime;
  }

  /**
   * Starts explicitly as null rather than as an empty list, so "never set" and "set to empty" stay
   * distinguishable, both in memory and in `equals`.
   */
  public static final String SERIALIZED_NAME_EVALUATED_EXPRESSIONS = "evaluatedExpressions";
  @SerializedName(SERIALIZED_NAME_EVALUATED_EXPRESSIONS)
  private List<WatchEntryDTO> evaluatedExpressions = null;

  public BreakpointDTO evaluatedExpressions(List<WatchEntryDTO> evaluatedExpressions) {
    
    // Stores the caller's list reference without copying, so adding to that list afterwards also
    // changes this object.
    this.evaluatedExpressions = evaluatedExpressions;
    return this;
  }

  /**
   * Creates an `ArrayList` only when the field is still null, then appends. On a fresh object two
   * calls give a list of size 2. If a list was set earlier, items go into that list, which must
   * support `add`.
   */
  public BreakpointDTO addEvaluatedExpressionsItem(WatchEntryDTO evaluatedExpressionsItem) {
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
  @Nullable
  @ApiModelProperty(value = "")

  public List<WatchEntryDTO> getEvaluatedExpressions() {
    // Returns the live list, or null if none was set; changing the returned list changes this
    // object.
    return evaluatedExpressions;
  }

  public void setEvaluatedExpressions(List<WatchEntryDTO> evaluatedExpressions) {
    this.evaluatedExpressions = evaluatedExpressions;
  }

  /**
   * A boxed `Integer`, so null (unset) is distinct from 0. Unboxing an unset value into an `int`
   * throws `NullPointerException`.
   */
  public static final String SERIALIZED_NAME_EXPIRATION_SECONDS = "expirationSeconds";
  @SerializedName(SERIALIZED_NAME_EXPIRATION_SECONDS)
  private Integer expirationSeconds;

  public BreakpointDTO expirationSeconds(Integer expirationSeconds) {
    
    this.expirationSeconds = expirationSeconds;
    return this;
  }

   /**
   * Get expirationSeconds
   * @return expirationSeconds
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public Integer getExpirationSeconds() {
    return expirationSeconds;
  }

  public void setExpirationSeconds(Integer expirationSeconds) {
    this.expirationSeconds = expirationSeconds;
  }

  public static final String SERIALIZED_NAME_EXPRESSIONS = "expressions";
  @SerializedName(SERIALIZED_NAME_EXPRESSIONS)
  private List<String> expressions = null;

  public BreakpointDTO expressions(List<String> expressions) {
    
    this.expressions = expressions;
    return this;
  }

  /**
   * Same lazy creation as the other add methods: the first call makes a new `ArrayList`, later
   * calls append to whatever list is present.
   */
  public BreakpointDTO addExpressionsItem(String expressionsItem) {
    if (this.expressions == null) {
      this.expressions = new ArrayList<String>();
    }
    this.expressions.add(expressionsItem);
    return this;
  }

   /**
   * Get expressions
   * @return expressions
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<String> getExpressions() {
    return expressions;
  }

  public void setExpressions(List<String> expressions) {
    this.expressions = expressions;
  }

  /**
   * Boxed `Boolean`, so the state can be true, false or unset (null).
   */
  public static final String SERIALIZED_NAME_FINAL_STATE = "finalState";
  @SerializedName(SERIALIZED_NAME_FINAL_STATE)
  private Boolean finalState;

  public BreakpointDTO finalState(Boolean finalState) {
    
    this.finalState = finalState;
    return this;
  }

   /**
   * Get finalState
   * @return finalState
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public Boolean isFinalState() {
    // Named with the `is` prefix but returns a `Boolean`; assigning the result to a primitive
    // `boolean` throws `NullPointerException` when the field is unset.
    return finalState;
  }

  public void setFinalState(Boolean finalState) {
    this.finalState = finalState;
  }

  public static final String SERIALIZED_NAME_FINAL_TIME = "finalTime";
  @SerializedName(SERIALIZED_NAME_FINAL_TIME)
  private TimeDTO finalTime;

  public BreakpointDTO finalTime(TimeDTO finalTime) {
    
    this.finalTime = finalTime;
    return this;
  }

   /**
   * Get finalTime
   * @return finalTime
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public TimeDTO getFinalTime() {
    return finalTime;
  }

  public void setFinalTime(TimeDTO finalTime) {
    this.finalTime = finalTime;
  }

  /**
   * A plain string with no format check; `equals` compares it like every other field, so two
   * objects with the same id but other differences are not equal.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public BreakpointDTO id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Boxed like `finalState`: null means the value was not supplied, which is not the same as
   * false.
   */
  public static final String SERIALIZED_NAME_IGNORE_QUOTA = "ignoreQuota";
  @SerializedName(SERIALIZED_NAME_IGNORE_QUOTA)
  private Boolean ignoreQuota;

  public BreakpointDTO ignoreQuota(Boolean ignoreQuota) {
    
    this.ignoreQuota = ignoreQuota;
    return this;
  }

   /**
   * Get ignoreQuota
   * @return ignoreQuota
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public Boolean isIgnoreQuota() {
    return ignoreQuota;
  }

  public void setIgnoreQuota(Boolean ignoreQuota) {
    this.ignoreQuota = ignoreQuota;
  }

  /**
   * A nested `LocationDTO`, stored and returned by reference.
   */
  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private LocationDTO location;

  public BreakpointDTO location(LocationDTO location) {
    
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

  /**
   * Kept as a raw string, not an enum, so any value is accepted on read and written back
   * unchanged.
   */
  public static final String SERIALIZED_NAME_LOG_LEVEL = "logLevel";
  @SerializedName(SERIALIZED_NAME_LOG_LEVEL)
  private String logLevel;

  public BreakpointDTO logLevel(String logLevel) {
    
    this.logLevel = logLevel;
    return this;
  }

   /**
   * Get logLevel
   * @return logLevel
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getLogLevel() {
    return logLevel;
  }

  public void setLogLevel(String logLevel) {
    this.logLevel = logLevel;
  }

  /**
   * Stored verbatim; this class does no formatting or substitution with it.
   */
  public static final String SERIALIZED_NAME_LOG_MESSAGE_FORMAT = "logMessageFormat";
  @SerializedName(SERIALIZED_NAME_LOG_MESSAGE_FORMAT)
  private String logMessageFormat;

  public BreakpointDTO logMessageFormat(String logMessageFormat) {
    
    this.logMessageFormat = logMessageFormat;
    return this;
  }

   /**
   * Get logMessageFormat
   * @return logMessageFormat
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getLogMessageFormat() {
    return logMessageFormat;
  }

  public void setLogMessageFormat(String logMessageFormat) {
    this.logMessageFormat = logMessageFormat;
  }

  /**
   * Boxed `Integer`; null means no value was supplied, which is not the same as 0.
   */
  public static final String SERIALIZED_NAME_MAX_HIT_COUNT = "maxHitCount";
  @SerializedName(SERIALIZED_NAME_MAX_HIT_COUNT)
  private Integer maxHitCount;

  public BreakpointDTO maxHitCount(Integer maxHitCount) {
    
    this.maxHitCount = maxHitCount;
    return this;
  }

   /**
   * Get maxHitCount
   * @return maxHitCount
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public Integer getMaxHitCount() {
    return maxHitCount;
  }

  public void setMaxHitCount(Integer maxHitCount) {
    this.maxHitCount = maxHitCount;
  }

  public static final String SERIALIZED_NAME_SET_UP_EXPRESSIONS = "setUpExpressions";
  @SerializedName(SERIALIZED_NAME_SET_UP_EXPRESSIONS)
  private List<String> setUpExpressions = null;

  /**
   * This fluent method is named `setUpExpressions`, while the void bean setter is
   * `setSetUpExpressions`; the two differ in return type and should not be confused.
   */
  public BreakpointDTO setUpExpressions(List<String> setUpExpressions) {
    
    this.setUpExpressions = setUpExpressions;
    return this;
  }

  /**
   * Lazily creates the list on the first call, then appends, matching the other add-item methods.
   */
  public BreakpointDTO addSetUpExpressionsItem(String setUpExpressionsItem) {
    if (this.setUpExpressions == null) {
      this.setUpExpressions = new ArrayList<String>();
    }
    this.setUpExpressions.add(setUpExpressionsItem);
    return this;
  }

   /**
   * Get setUpExpressions
   * @return setUpExpressions
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<String> getSetUpExpressions() {
    return setUpExpressions;
  }

  public void setSetUpExpressions(List<String> setUpExpressions) {
    this.setUpExpressions = setUpExpressions;
  }

  /**
   * A list of `VariableEntryDTO` items, null until set or added to.
   */
  public static final String SERIALIZED_NAME_SET_VALUE_VARIABLES = "setValueVariables";
  @SerializedName(SERIALIZED_NAME_SET_VALUE_VARIABLES)
  private List<VariableEntryDTO> setValueVariables = null;

  /**
   * The fluent method named `setValueVariables` returns this; the void setter is the separate
   * `setSetValueVariables`.
   */
  public BreakpointDTO setValueVariables(List<VariableEntryDTO> setValueVariables) {
    
    this.setValueVariables = setValueVariables;
    return this;
  }

  /**
   * Creates the list on first use; items keep their insertion order, which `equals` takes into
   * account.
   */
  public BreakpointDTO addSetValueVariablesItem(VariableEntryDTO setValueVariablesItem) {
    if (this.setValueVariables == null) {
      this.setValueVariables = new ArrayList<VariableEntryDTO>();
    }
    this.setValueVariables.add(setValueVariablesItem);
    return this;
  }

   /**
   * Get setValueVariables
   * @return setValueVariables
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<VariableEntryDTO> getSetValueVariables() {
    return setValueVariables;
  }

  public void setSetValueVariables(List<VariableEntryDTO> setValueVariables) {
    this.setValueVariables = setValueVariables;
  }

  /**
   * A free-form string; how it relates to `sourceVersionMatch` is not computed in this class.
   */
  public static final String SERIALIZED_NAME_SOURCE_VERSION = "sourceVersion";
  @SerializedName(SERIALIZED_NAME_SOURCE_VERSION)
  private String sourceVersion;

  public BreakpointDTO sourceVersion(String sourceVersion) {
    
    this.sourceVersion = sourceVersion;
    return this;
  }

   /**
   * Get sourceVersion
   * @return sourceVersion
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getSourceVersion() {
    return sourceVersion;
  }

  public void setSourceVersion(String sourceVersion) {
    this.sourceVersion = sourceVersion;
  }

  /**
   * Filled from JSON through the enum's own adapter, so only "NA", "MATCH" and "MISMATCH" are
   * accepted when reading.
   */
  public static final String SERIALIZED_NAME_SOURCE_VERSION_MATCH = "sourceVersionMatch";
  @SerializedName(SERIALIZED_NAME_SOURCE_VERSION_MATCH)
  private SourceVersionMatchEnum sourceVersionMatch;

  /**
   * Gets or Sets sourceVersionMatch
   */
  @JsonAdapter(SourceVersionMatchEnum.Adapter.class)
  public enum SourceVersionMatchEnum {
    /**
     * As with `ActionEnum`, each wire string equals the constant name, and the adapter writes the
     * string rather than `name()`.
     */
    NA("NA"),
    
    MATCH("MATCH"),
    
    MISMATCH("MISMATCH");

    private String value;

    SourceVersionMatchEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Case-sensitive linear scan; "match" or null find no constant and throw
     * `IllegalArgumentException`.
     */
    public static SourceVersionMatchEnum fromValue(String value) {
      for (SourceVersionMatchEnum b : SourceVersionMatchEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<SourceVersionMatchEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceVersionMatchEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SourceVersionMatchEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string read here throws from `fromValue` and fails the enclosing parse.
        String value = jsonReader.nextString();
        return SourceVersionMatchEnum.fromValue(value);
      }
    }
  }  public BreakpointDTO sourceVersionMatch(SourceVersionMatchEnum sourceVersionMatch) {
    
    this.sourceVersionMatch = sourceVersionMatch;
    return this;
  }

   /**
   * Get sourceVersionMatch
   * @return sourceVersionMatch
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public SourceVersionMatchEnum getSourceVersionMatch() {
    return sourceVersionMatch;
  }

  public void setSourceVersionMatch(SourceVersionMatchEnum sourceVersionMatch) {
    this.sourceVersionMatch = sourceVersionMatch;
  }

  /**
   * A list of `AgentStackFrameDTO` entries kept in insertion order, null until set or added to.
   */
  public static final String SERIALIZED_NAME_STACK_FRAMES = "stackFrames";
  @SerializedName(SERIALIZED_NAME_STACK_FRAMES)
  private List<AgentStackFrameDTO> stackFrames = null;

  public BreakpointDTO stackFrames(List<AgentStackFrameDTO> stackFrames) {
    
    this.stackFrames = stackFrames;
    return this;
  }

  /**
   * The first call replaces null with a new `ArrayList`; later calls append to the existing list.
   */
  public BreakpointDTO addStackFramesItem(AgentStackFrameDTO stackFramesItem) {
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
  @Nullable
  @ApiModelProperty(value = "")

  public List<AgentStackFrameDTO> getStackFrames() {
    return stackFrames;
  }

  public void setStackFrames(List<AgentStackFrameDTO> stackFrames) {
    this.stackFrames = stackFrames;
  }

  /**
   * A nested `BreakpointStatusDTO` object, not an enum, so any status content comes in through its
   * own fields.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private BreakpointStatusDTO status;

  public BreakpointDTO status(BreakpointStatusDTO status) {
    
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public BreakpointStatusDTO getStatus() {
    return status;
  }

  public void setStatus(BreakpointStatusDTO status) {
    this.status = status;
  }

  /**
   * Built and compared like the other string lists: order matters, and null is not the same as
   * empty.
   */
  public static final String SERIALIZED_NAME_TEAR_DOWN_EXPRESSIONS = "tearDownExpressions";
  @SerializedName(SERIALIZED_NAME_TEAR_DOWN_EXPRESSIONS)
  private List<String> tearDownExpressions = null;

  public BreakpointDTO tearDownExpressions(List<String> tearDownExpressions) {
    
    this.tearDownExpressions = tearDownExpressions;
    return this;
  }

  /**
   * Lazily creates the list, then appends the item and returns this for chaining.
   */
  public BreakpointDTO addTearDownExpressionsItem(String tearDownExpressionsItem) {
    if (this.tearDownExpressions == null) {
      this.tearDownExpressions = new ArrayList<String>();
    }
    this.tearDownExpressions.add(tearDownExpressionsItem);
    return this;
  }

   /**
   * Get tearDownExpressions
   * @return tearDownExpressions
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<String> getTearDownExpressions() {
    return tearDownExpressions;
  }

  public void setTearDownExpressions(List<String> tearDownExpressions) {
    this.tearDownExpressions = tearDownExpressions;
  }

  /**
   * A plain identifier string with no validation.
   */
  public static final String SERIALIZED_NAME_TREE_ID = "treeId";
  @SerializedName(SERIALIZED_NAME_TREE_ID)
  private String treeId;

  public BreakpointDTO treeId(String treeId) {
    
    this.treeId = treeId;
    return this;
  }

   /**
   * Get treeId
   * @return treeId
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getTreeId() {
    return treeId;
  }

  public void setTreeId(String treeId) {
    this.treeId = treeId;
  }

  /**
   * Filled from JSON through the enum adapter, so only "ROOT", "LEAF" or "NONE" parse
   * successfully.
   */
  public static final String SERIALIZED_NAME_TREE_NODE_TYPE = "treeNodeType";
  @SerializedName(SERIALIZED_NAME_TREE_NODE_TYPE)
  private TreeNodeTypeEnum treeNodeType;

  /**
   * Gets or Sets treeNodeType
   */
  @JsonAdapter(TreeNodeTypeEnum.Adapter.class)
  public enum TreeNodeTypeEnum {
    ROOT("ROOT"),
    
    LEAF("LEAF"),
    
    NONE("NONE");

    private String value;

    TreeNodeTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact-match scan: "leaf" or null throws rather than returning a default such as NONE.
     */
    public static TreeNodeTypeEnum fromValue(String value) {
      for (TreeNodeTypeEnum b : TreeNodeTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Uses the same read and write scheme as the other two enum adapters: the value string out,
     * `fromValue` in.
     */
    public static class Adapter extends TypeAdapter<TreeNodeTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TreeNodeTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TreeNodeTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TreeNodeTypeEnum.fromValue(value);
      }
    }
  }  public BreakpointDTO treeNodeType(TreeNodeTypeEnum treeNodeType) {
    
    this.treeNodeType = treeNodeType;
    return this;
  }

   /**
   * Get treeNodeType
   * @return treeNodeType
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public TreeNodeTypeEnum getTreeNodeType() {
    return treeNodeType;
  }

  public void setTreeNodeType(TreeNodeTypeEnum treeNodeType) {
    this.treeNodeType = treeNodeType;
  }

  /**
   * A plain string; no format is checked when it is set or parsed.
   */
  public static final String SERIALIZED_NAME_USER_EMAIL = "userEmail";
  @SerializedName(SERIALIZED_NAME_USER_EMAIL)
  private String userEmail;

  public BreakpointDTO userEmail(String userEmail) {
    
    this.userEmail = userEmail;
    return this;
  }

   /**
   * Get userEmail
   * @return userEmail
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public String getUserEmail() {
    return userEmail;
  }

  public void setUserEmail(String userEmail) {
    this.userEmail = userEmail;
  }

  /**
   * The same element type as `evaluatedExpressions`, but a separate list with its own JSON key.
   */
  public static final String SERIALIZED_NAME_VARIABLE_TABLE = "variableTable";
  @SerializedName(SERIALIZED_NAME_VARIABLE_TABLE)
  private List<WatchEntryDTO> variableTable = null;

  public BreakpointDTO variableTable(List<WatchEntryDTO> variableTable) {
    
    this.variableTable = variableTable;
    return this;
  }

  /**
   * Creates the list when it is still null, then appends, so the first add on a fresh object gives
   * size 1.
   */
  public BreakpointDTO addVariableTableItem(WatchEntryDTO variableTableItem) {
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
  @Nullable
  @ApiModelProperty(value = "")

  public List<WatchEntryDTO> getVariableTable() {
    return variableTable;
  }

  public void setVariableTable(List<WatchEntryDTO> variableTable) {
    this.variableTable = variableTable;
  }

  /**
   * Value equality over all 25 fields, compared null-safely with `Objects.equals`.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses `getClass()` rather than `instanceof`, so an instance of a subclass never equals a
    // plain `BreakpointDTO`.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BreakpointDTO breakpointDTO = (BreakpointDTO) o;
    // The list fields use `List.equals`, so element order matters, and a null list differs from an
    // empty list. For example, `expressions` set to `[]` is not equal to `expressions` left null.
    return Objects.equals(this.action, breakpointDTO.action) &&
        Objects.equals(this.condition, breakpointDTO.condition) &&
        Objects.equals(this.createTime, breakpointDTO.createTime) &&
        Objects.equals(this.evaluatedExpressions, breakpointDTO.evaluatedExpressions) &&
        Objects.equals(this.expirationSeconds, breakpointDTO.expirationSeconds) &&
        Objects.equals(this.expressions, breakpointDTO.expressions) &&
        Objects.equals(this.finalState, breakpointDTO.finalState) &&
        Objects.equals(this.finalTime, breakpointDTO.finalTime) &&
        Objects.equals(this.id, breakpointDTO.id) &&
        Objects.equals(this.ignoreQuota, breakpointDTO.ignoreQuota) &&
        Objects.equals(this.location, breakpointDTO.location) &&
        Objects.equals(this.logLevel, breakpointDTO.logLevel) &&
        Objects.equals(this.logMessageFormat, breakpointDTO.logMessageFormat) &&
        Objects.equals(this.maxHitCount, breakpointDTO.maxHitCount) &&
        Objects.equals(this.setUpExpressions, breakpointDTO.setUpExpressions) &&
        Objects.equals(this.setValueVariables, breakpointDTO.setValueVariables) &&
        Objects.equals(this.sourceVersion, breakpointDTO.sourceVersion) &&
        Objects.equals(this.sourceVersionMatch, breakpointDTO.sourceVersionMatch) &&
        Objects.equals(this.stackFrames, breakpointDTO.stackFrames) &&
        Objects.equals(this.status, breakpointDTO.status) &&
        Objects.equals(this.tearDownExpressions, breakpointDTO.tearDownExpressions) &&
        Objects.equals(this.treeId, breakpointDTO.treeId) &&
        Objects.equals(this.treeNodeType, breakpointDTO.treeNodeType) &&
        Objects.equals(this.userEmail, breakpointDTO.userEmail) &&
        Objects.equals(this.variableTable, breakpointDTO.variableTable);
  }

  /**
   * Hashes the same fields that `equals` compares, so equal objects get equal hashes. Changing any
   * field after putting the object in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(action, condition, createTime, evaluatedExpressions, expirationSeconds, expressions, finalState, finalTime, id, ignoreQuota, location, logLevel, logMessageFormat, maxHitCount, setUpExpressions, setValueVariables, sourceVersion, sourceVersionMatch, stackFrames, status, tearDownExpressions, treeId, treeNodeType, userEmail, variableTable);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one labeled line per field, in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class BreakpointDTO {\n");
    // Each value goes through `toIndentedString`, so a nested object's multi-line `toString` stays
    // indented under its label.
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    evaluatedExpressions: ").append(toIndentedString(evaluatedExpressions)).append("\n");
    sb.append("    expirationSeconds: ").append(toIndentedString(expirationSeconds)).append("\n");
    sb.append("    expressions: ").append(toIndentedString(expressions)).append("\n");
    sb.append("    finalState: ").append(toIndentedString(finalState)).append("\n");
    sb.append("    finalTime: ").append(toIndentedString(finalTime)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ignoreQuota: ").append(toIndentedString(ignoreQuota)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    logLevel: ").append(toIndentedString(logLevel)).append("\n");
    sb.append("    logMessageFormat: ").append(toIndentedString(logMessageFormat)).append("\n");
    sb.append("    maxHitCount: ").append(toIndentedString(maxHitCount)).append("\n");
    sb.append("    setUpExpressions: ").append(toIndentedString(setUpExpressions)).append("\n");
    sb.append("    setValueVariables: ").append(toIndentedString(setValueVariables)).append("\n");
    sb.append("    sourceVersion: ").append(toIndentedString(sourceVersion)).append("\n");
    sb.append("    sourceVersionMatch: ").append(toIndentedString(sourceVersionMatch)).append("\n");
    sb.append("    stackFrames: ").append(toIndentedString(stackFrames)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    tearDownExpressions: ").append(toIndentedString(tearDownExpressions)).append("\n");
    sb.append("    treeId: ").append(toIndentedString(treeId)).append("\n");
    sb.append("    treeNodeType: ").append(toIndentedString(treeNodeType)).append("\n");
    sb.append("    userEmail: ").append(toIndentedString(userEmail)).append("\n");
    sb.append("    variableTable: ").append(toIndentedString(variableTable)).append("\n");
    // The closing brace has no indentation, so an enclosing dump indents it to line up with its
    // label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the literal text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }" when nested one level.
    return o.toString().replace("\n", "\n    ");
  }

}
