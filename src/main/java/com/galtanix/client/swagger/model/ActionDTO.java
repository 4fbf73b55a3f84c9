/*
 * Holds the fields of one action record as a mutable bean that Gson reads and writes, with each
 * JSON key fixed by a @SerializedName constant rather than by the Java field name. Two nested
 * enums carry their own Gson adapters, which convert between constants and their exact string
 * values and reject unknown strings. Every field has a chaining method that returns this, a getter
 * and a void setter. The two map fields also get put...Item helpers that create the map on first
 * use. equals, hashCode and toString each cover every field, so a new field must be added to all
 * three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class ActionDTO {
  public static final String SERIALIZED_NAME_ACTION_TYPE = "actionType";
  @SerializedName(SERIALIZED_NAME_ACTION_TYPE)
  private ActionTypeEnum actionType;

  /**
   * The annotation makes Gson use the nested Adapter wherever this enum is serialized, so the
   * string held in value is what appears in JSON.
   */
  @JsonAdapter(ActionTypeEnum.Adapter.class)
  public enum ActionTypeEnum {
    LOG("LOG"),
    
    CAPTURE("CAPTURE"),
    
    RAW_COMMAND("RAW_COMMAND"),
    
    SET_VALUE("SET_VALUE"),
    
    COUNTER("COUNTER"),
    
    TICTOC("TICTOC"),
    
    CUSTOM_METRIC("CUSTOM_METRIC");

    /**
     * The wire string for each constant; every constant here passes a text equal to its own name,
     * so value and name() match, but lookups go through value only.
     */
    private String value;

    ActionTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf simply returns value here, so toString yields the wire string rather than
      // anything derived from name().
      return String.valueOf(value);
    }

    /**
     * Linear scan over values() using String.equals, so matching is exact and case-sensitive:
     * fromValue("TICTOC") returns TICTOC, while fromValue("tictoc") or fromValue(null) finds no
     * match and throws IllegalArgumentException naming the offending text.
     */
    public static ActionTypeEnum fromValue(String value) {
      for (ActionTypeEnum b : ActionTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Gson adapter that serializes a constant as its value string and deserializes through
     * fromValue, so an unrecognized string in incoming JSON surfaces as IllegalArgumentException
     * while parsing.
     */
    public static class Adapter extends TypeAdapter<ActionTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActionTypeEnum enumeration) throws IOException {
        // Writes the value string, e.g. RAW_COMMAND becomes the JSON string "RAW_COMMAND".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string token and also returns a number token in its string
        // form; fromValue then maps the text, and any text not matching a constant's value aborts
        // the read.
        String value = jsonReader.nextString();
        return ActionTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_AGENT_ID = "agentId";
  @SerializedName(SERIALIZED_NAME_AGENT_ID)
  private String agentId;

  /**
   * The map starts null, not empty; putAgentIdToErrorMsgItem creates a HashMap on first use, and
   * getAgentIdToErrorMsg returns null until something is set or put.
   */
  public static final String SERIALIZED_NAME_AGENT_ID_TO_ERROR_MSG = "agentIdToErrorMsg";
  @SerializedName(SERIALIZED_NAME_AGENT_ID_TO_ERROR_MSG)
  private Map<String, String> agentIdToErrorMsg = null;

  public static final String SERIALIZED_NAME_CAPTURE_ACTION_EXTENSION_D_T_O = "captureActionExtensionDTO";
  @SerializedName(SERIALIZED_NAME_CAPTURE_ACTION_EXTENSION_D_T_O)
  private CaptureActionExtensionDTO captureActionExtensionDTO;

  public static final String SERIALIZED_NAME_COLUMN = "column";
  @SerializedName(SERIALIZED_NAME_COLUMN)
  private Integer column;

  public static final String SERIALIZED_NAME_CONDITION = "condition";
  @SerializedName(SERIALIZED_NAME_CONDITION)
  private String condition;

  public static final String SERIALIZED_NAME_CREATE_TIME = "createTime";
  @SerializedName(SERIALIZED_NAME_CREATE_TIME)
  private OffsetDateTime createTime;

  /**
   * All scalar fields use wrapper types (Integer, Boolean) rather than primitives, so null means
   * the value was never set or was absent from the JSON.
   */
  public static final String SERIALIZED_NAME_DISABLED = "disabled";
  @SerializedName(SERIALIZED_NAME_DISABLED)
  private Boolean disabled;

  public static final String SERIALIZED_NAME_EXPIRATION_SECONDS = "expirationSeconds";
  @SerializedName(SERIALIZED_NAME_EXPIRATION_SECONDS)
  private Integer expirationSeconds;

  public static final String SERIALIZED_NAME_FILENAME = "filename";
  @SerializedName(SERIALIZED_NAME_FILENAME)
  private String filename;

  /**
   * Serialized under the key "id"; this is the only field whose getter carries the required flag
   * (see getId).
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_IGNORE_QUOTA = "ignoreQuota";
  @SerializedName(SERIALIZED_NAME_IGNORE_QUOTA)
  private Boolean ignoreQuota;

  public static final String SERIALIZED_NAME_LINE = "line";
  @SerializedName(SERIALIZED_NAME_LINE)
  private Integer line;

  public static final String SERIALIZED_NAME_LOG_ACTION_EXTENSION_D_T_O = "logActionExtensionDTO";
  @SerializedName(SERIALIZED_NAME_LOG_ACTION_EXTENSION_D_T_O)
  private LogActionExtensionDTO logActionExtensionDTO;

  public static final String SERIALIZED_NAME_MAX_HIT_COUNT = "maxHitCount";
  @SerializedName(SERIALIZED_NAME_MAX_HIT_COUNT)
  private Integer maxHitCount;

  public static final String SERIALIZED_NAME_NAMED_ACTION_EXTENSION_D_T_O = "namedActionExtensionDTO";
  @SerializedName(SERIALIZED_NAME_NAMED_ACTION_EXTENSION_D_T_O)
  private NamedActionExtensionDTO namedActionExtensionDTO;

  public static final String SERIALIZED_NAME_OWNER_USER = "ownerUser";
  @SerializedName(SERIALIZED_NAME_OWNER_USER)
  private String ownerUser;

  public static final String SERIALIZED_NAME_PICTURE_U_R_L = "pictureURL";
  @SerializedName(SERIALIZED_NAME_PICTURE_U_R_L)
  private String pictureURL;

  public static final String SERIALIZED_NAME_RAW_COMMAND_ACTION_EXTENSION_D_T_O = "rawCommandActionExtensionDTO";
  @SerializedName(SERIALIZED_NAME_RAW_COMMAND_ACTION_EXTENSION_D_T_O)
  private RawCommandActionExtensionDTO rawCommandActionExtensionDTO;

  public static final String SERIALIZED_NAME_SET_VALUE_ACTION_EXTENSION_D_T_O = "setValueActionExtensionDTO";
  @SerializedName(SERIALIZED_NAME_SET_VALUE_ACTION_EXTENSION_D_T_O)
  private SetValueActionExtensionDTO setValueActionExtensionDTO;

  public static final String SERIALIZED_NAME_SOURCE_VERSION = "sourceVersion";
  @SerializedName(SERIALIZED_NAME_SOURCE_VERSION)
  private String sourceVersion;

  public static final String SERIALIZED_NAME_SOURCE_VERSION_STATUS_AGENT_IDS = "sourceVersionStatusAgentIds";
  @SerializedName(SERIALIZED_NAME_SOURCE_VERSION_STATUS_AGENT_IDS)
  private Map<String, String> sourceVersionStatusAgentIds = null;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private StatusEnum status;

  /**
   * Status values follow the same adapter pattern as ActionTypeEnum: exact match on value, with
   * IllegalArgumentException for anything else, so a lowercase "accepted" is rejected.
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    SUBMITTED("SUBMITTED"),
    
    REQUESTED("REQUESTED"),
    
    ACCEPTED("ACCEPTED"),
    
    ERROR("ERROR");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Same exact-match lookup as the action-type reader; an unknown status string such as
        // "PENDING" stops deserialization with IllegalArgumentException.
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TAG_NAME = "tagName";
  @SerializedName(SERIALIZED_NAME_TAG_NAME)
  private String tagName;

  public static final String SERIALIZED_NAME_TIC_TOC_ACTION_EXTENSION_D_T_O = "ticTocActionExtensionDTO";
  @SerializedName(SERIALIZED_NAME_TIC_TOC_ACTION_EXTENSION_D_T_O)
  private TicTocActionExtensionDTO ticTocActionExtensionDTO;

  public static final String SERIALIZED_NAME_UPDATE_TIME = "updateTime";
  @SerializedName(SERIALIZED_NAME_UPDATE_TIME)
  private OffsetDateTime updateTime;


  /**
   * Chaining form of setActionType: it assigns and returns this, so calls can be strung together,
   * e.g. new ActionDTO().actionType(ActionTypeEnum.LOG).line(12).filename(f); every other chaining
   * method below has the same shape.
   */
  public ActionDTO actionType(ActionTypeEnum actionType) {
    this.actionType = actionType;
    return this;
  }

   /**
   * Get actionType
   * @return actionType
  **/
  @Nullable
  @ApiModelProperty("")
  public ActionTypeEnum getActionType() {
    return actionType;
  }

  /**
   * Performs the same assignment as actionType(...) but returns void, giving the plain
   * getter/setter pair.
   */
  public void setActionType(ActionTypeEnum actionType) {
    this.actionType = actionType;
  }


  public ActionDTO agentId(String agentId) {
    this.agentId = agentId;
    return this;
  }

   /**
   * Get agentId
   * @return agentId
  **/
  @Nullable
  @ApiModelProperty("")
  public String getAgentId() {
    return agentId;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }


  /**
   * Stores the caller's map reference itself, not a copy, so later putAgentIdToErrorMsgItem calls
   * write into that same map; if an immutable map was passed, those calls throw
   * UnsupportedOperationException.
   */
  public ActionDTO agentIdToErrorMsg(Map<String, String> agentIdToErrorMsg) {
    this.agentIdToErrorMsg = agentIdToErrorMsg;
    return this;
  }

  /**
   * Creates a HashMap on the first put when the field is null, then stores the entry; a repeated
   * key replaces its earlier message, so putting ("a1", "x") and then ("a1", "y") leaves one
   * entry, a1 -> y.
   */
  public ActionDTO putAgentIdToErrorMsgItem(String key, String agentIdToErrorMsgItem) {
    if (this.agentIdToErrorMsg == null) {
      this.agentIdToErrorMsg = new HashMap<String, String>();
    }
    this.agentIdToErrorMsg.put(key, agentIdToErrorMsgItem);
    return this;
  }

   /**
   * Get agentIdToErrorMsg
   * @return agentIdToErrorMsg
  **/
  @Nullable
  @ApiModelProperty("")
  public Map<String, String> getAgentIdToErrorMsg() {
    return agentIdToErrorMsg;
  }

  public void setAgentIdToErrorMsg(Map<String, String> agentIdToErrorMsg) {
    this.agentIdToErrorMsg = agentIdToErrorMsg;
  }


  /**
   * Stores the nested object by reference, so later changes made through the caller's handle show
   * up in this object, including in equals, hashCode and toString.
   */
  public ActionDTO captureActionExtensionDTO(CaptureActionExtensionDTO captureActionExtensionDTO) {
    this.captureActionExtensionDTO = captureActionExtensionDTO;
    return this;
  }

   /**
   * Get captureActionExtensionDTO
   * @return captureActionExtensionDTO
  **/
  @Nullable
  @ApiModelProperty("")
  public CaptureActionExtensionDTO getCaptureActionExtensionDTO() {
    return captureActionExtensionDTO;
  }

  public void setCaptureActionExtensionDTO(CaptureActionExtensionDTO captureActionExtensionDTO) {
    this.captureActionExtensionDTO = captureActionExtensionDTO;
  }


  public ActionDTO column(Integer column) {
    this.column = column;
    return this;
  }

   /**
   * Get column
   * @return column
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getColumn() {
    return column;
  }

  public void setColumn(Integer column) {
    this.column = column;
  }


  public ActionDTO condition(String condition) {
    this.condition = condition;
    return this;
  }

   /**
   * Get condition
   * @return condition
  **/
  @Nullable
  @ApiModelProperty("")
  public String getCondition() {
    return condition;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }


  public ActionDTO createTime(OffsetDateTime createTime) {
    this.createTime = createTime;
    return this;
  }

   /**
   * Get createTime
   * @return createTime
  **/
  @Nullable
  @ApiModelProperty("")
  public OffsetDateTime getCreateTime() {
    return createTime;
  }

  public void setCreateTime(OffsetDateTime createTime) {
    this.createTime = createTime;
  }


  public ActionDTO disabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

   /**
   * Get disabled
   * @return disabled
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isDisabled() {
    // Returns the Boolean wrapper unchanged, so null means unset; if (dto.isDisabled()) throws
    // NullPointerException when no value was set, while Boolean.TRUE.equals(dto.isDisabled())
    // treats null as false.
    return disabled;
  }

  public void setDisabled(Boolean disabled) {
    this.disabled = disabled;
  }


  public ActionDTO expirationSeconds(Integer expirationSeconds) {
    this.expirationSeconds = expirationSeconds;
    return this;
  }

   /**
   * Get expirationSeconds
   * @return expirationSeconds
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getExpirationSeconds() {
    return expirationSeconds;
  }

  public void setExpirationSeconds(Integer expirationSeconds) {
    this.expirationSeconds = expirationSeconds;
  }


  public ActionDTO filename(String filename) {
    this.filename = filename;
    return this;
  }

   /**
   * Get filename
   * @return filename
  **/
  @Nullable
  @ApiModelProperty("")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }


  public ActionDTO id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    // Unlike the other getters, this one lacks @Nullable and its model annotation marks it
    // required, yet nothing in this class enforces that: id starts null, and both id(...) and
    // setId accept null.
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public ActionDTO ignoreQuota(Boolean ignoreQuota) {
    this.ignoreQuota = ignoreQuota;
    return this;
  }

   /**
   * Get ignoreQuota
   * @return ignoreQuota
  **/
  @Nullable
  @ApiModelProperty("")
  public Boolean isIgnoreQuota() {
    return ignoreQuota;
  }

  public void setIgnoreQuota(Boolean ignoreQuota) {
    this.ignoreQuota = ignoreQuota;
  }


  public ActionDTO line(Integer line) {
    this.line = line;
    return this;
  }

   /**
   * Get line
   * @return line
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getLine() {
    return line;
  }

  public void setLine(Integer line) {
    this.line = line;
  }


  public ActionDTO logActionExtensionDTO(LogActionExtensionDTO logActionExtensionDTO) {
    this.logActionExtensionDTO = logActionExtensionDTO;
    return this;
  }

   /**
   * Get logActionExtensionDTO
   * @return logActionExtensionDTO
  **/
  @Nullable
  @ApiModelProperty("")
  public LogActionExtensionDTO getLogActionExtensionDTO() {
    return logActionExtensionDTO;
  }

  public void setLogActionExtensionDTO(LogActionExtensionDTO logActionExtensionDTO) {
    this.logActionExtensionDTO = logActionExtensionDTO;
  }


  public ActionDTO maxHitCount(Integer maxHitCount) {
    this.maxHitCount = maxHitCount;
    return this;
  }

   /**
   * Get maxHitCount
   * @return maxHitCount
  **/
  @Nullable
  @ApiModelProperty("")
  public Integer getMaxHitCount() {
    return maxHitCount;
  }

  public void setMaxHitCount(Integer maxHitCount) {
    this.maxHitCount = maxHitCount;
  }


  public ActionDTO namedActionExtensionDTO(NamedActionExtensionDTO namedActionExtensionDTO) {
    this.namedActionExtensionDTO = namedActionExtensionDTO;
    return this;
  }

   /**
   * Get namedActionExtensionDTO
   * @return namedActionExtensionDTO
  **/
  @Nullable
  @ApiModelProperty("")
  public NamedActionExtensionDTO getNamedActionExtensionDTO() {
    return namedActionExtensionDTO;
  }

  public void setNamedActionExtensionDTO(NamedActionExtensionDTO namedActionExtensionDTO) {
    this.namedActionExtensionDTO = namedActionExtensionDTO;
  }


  public ActionDTO ownerUser(String ownerUser) {
    this.ownerUser = ownerUser;
    return this;
  }

   /**
   * Get ownerUser
   * @return ownerUser
  **/
  @Nullable
  @ApiModelProperty("")
  public String getOwnerUser() {
    return ownerUser;
  }

  public void setOwnerUser(String ownerUser) {
    this.ownerUser = ownerUser;
  }


  public ActionDTO pictureURL(String pictureURL) {
    this.pictureURL = pictureURL;
    return this;
  }

   /**
   * Get pictureURL
   * @return pictureURL
  **/
  @Nullable
  @ApiModelProperty("")
  public String getPictureURL() {
    return pictureURL;
  }

  public void setPictureURL(String pictureURL) {
    this.pictureURL = pictureURL;
  }


  public ActionDTO rawCommandActionExtensionDTO(RawCommandActionExtensionDTO rawCommandActionExtensionDTO) {
    this.rawCommandActionExtensionDTO = rawCommandActionExtensionDTO;
    return this;
  }

   /**
   * Get rawCommandActionExtensionDTO
   * @return rawCommandActionExtensionDTO
  **/
  @Nullable
  @ApiModelProperty("")
  public RawCommandActionExtensionDTO getRawCommandActionExtensionDTO() {
    return rawCommandActionExtensionDTO;
  }

  public void setRawCommandActionExtensionDTO(RawCommandActionExtensionDTO rawCommandActionExtensionDTO) {
    this.rawCommandActionExtensionDTO = rawCommandActionExtensionDTO;
  }


  /**
   * This chaining method is named setValueActionExtensionDTO because the field name itself starts
   * with "setValue"; despite the set prefix it returns this, and the void setter is
   * setSetValueActionExtensionDTO.
   */
  public ActionDTO setValueActionExtensionDTO(SetValueActionExtensionDTO setValueActionExtensionDTO) {
    this.setValueActionExtensionDTO = setValueActionExtensionDTO;
    return this;
  }

   /**
   * Get setValueActionExtensionDTO
   * @return setValueActionExtensionDTO
  **/
  @Nullable
  @ApiModelProperty("")
  public SetValueActionExtensionDTO getSetValueActionExtensionDTO() {
    return setValueActionExtensionDTO;
  }

  public void setSetValueActionExtensionDTO(SetValueActionExtensionDTO setValueActionExtensionDTO) {
    this.setValueActionExtensionDTO = setValueActionExtensionDTO;
  }


  public ActionDTO sourceVersion(String sourceVersion) {
    this.sourceVersion = sourceVersion;
    return this;
  }

   /**
   * Get sourceVersion
   * @return sourceVersion
  **/
  @Nullable
  @ApiModelProperty("")
  public String getSourceVersion() {
    return sourceVersion;
  }

  public void setSourceVersion(String sourceVersion) {
    this.sourceVersion = sourceVersion;
  }


  public ActionDTO sourceVersionStatusAgentIds(Map<String, String> sourceVersionStatusAgentIds) {
    this.sourceVersionStatusAgentIds = sourceVersionStatusAgentIds;
    return this;
  }

  /**
   * Same lazy creation as putAgentIdToErrorMsgItem: a HashMap appears on the first put if the
   * field is null, and an existing map, including one the caller passed in, is written into
   * directly.
   */
  public ActionDTO putSourceVersionStatusAgentIdsItem(String key, String sourceVersionStatusAgentIdsItem) {
    if (this.sourceVersionStatusAgentIds == null) {
      this.sourceVersionStatusAgentIds = new HashMap<String, String>();
    }
    this.sourceVersionStatusAgentIds.put(key, sourceVersionStatusAgentIdsItem);
    return this;
  }

   /**
   * Get sourceVersionStatusAgentIds
   * @return sourceVersionStatusAgentIds
  **/
  @Nullable
  @ApiModelProperty("")
  public Map<String, String> getSourceVersionStatusAgentIds() {
    return sourceVersionStatusAgentIds;
  }

  public void setSourceVersionStatusAgentIds(Map<String, String> sourceVersionStatusAgentIds) {
    this.sourceVersionStatusAgentIds = sourceVersionStatusAgentIds;
  }


  /**
   * Accepts any StatusEnum or null; nothing here restricts which status may follow which.
   */
  public ActionDTO status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Nullable
  @ApiModelProperty("")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }


  public ActionDTO tagName(String tagName) {
    this.tagName = tagName;
    return this;
  }

   /**
   * Get tagName
   * @return tagName
  **/
  @Nullable
  @ApiModelProperty("")
  public String getTagName() {
    return tagName;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }


  public ActionDTO ticTocActionExtensionDTO(TicTocActionExtensionDTO ticTocActionExtensionDTO) {
    this.ticTocActionExtensionDTO = ticTocActionExtensionDTO;
    return this;
  }

   /**
   * Get ticTocActionExtensionDTO
   * @return ticTocActionExtensionDTO
  **/
  @Nullable
  @ApiModelProperty("")
  public TicTocActionExtensionDTO getTicTocActionExtensionDTO() {
    return ticTocActionExtensionDTO;
  }

  public void setTicTocActionExtensionDTO(TicTocActionExtensionDTO ticTocActionExtensionDTO) {
    this.ticTocActionExtensionDTO = ticTocActionExtensionDTO;
  }


  public ActionDTO updateTime(OffsetDateTime updateTime) {
    this.updateTime = updateTime;
    return this;
  }

   /**
   * Get updateTime
   * @return updateTime
  **/
  @Nullable
  @ApiModelProperty("")
  public OffsetDateTime getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(OffsetDateTime updateTime) {
    this.updateTime = updateTime;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass equality, not instanceof, so a subclass instance never equals an ActionDTO
    // even with identical fields; null also yields false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionDTO actionDTO = (ActionDTO) o;
    // Compares every field with Objects.equals, which treats two nulls as equal and compares maps
    // by entries; OffsetDateTime equality includes the offset, so 10:00Z and 12:00+02:00 are the
    // same instant yet make two otherwise identical objects unequal.
    return Objects.equals(this.actionType, actionDTO.actionType) &&
        Objects.equals(this.agentId, actionDTO.agentId) &&
        Objects.equals(this.agentIdToErrorMsg, actionDTO.agentIdToErrorMsg) &&
        Objects.equals(this.captureActionExtensionDTO, actionDTO.captureActionExtensionDTO) &&
        Objects.equals(this.column, actionDTO.column) &&
        Objects.equals(this.condition, actionDTO.condition) &&
        Objects.equals(this.createTime, actionDTO.createTime) &&
        Objects.equals(this.disabled, actionDTO.disabled) &&
        Objects.equals(this.expirationSeconds, actionDTO.expirationSeconds) &&
        Objects.equals(this.filename, actionDTO.filename) &&
        Objects.equals(this.id, actionDTO.id) &&
        Objects.equals(this.ignoreQuota, actionDTO.ignoreQuota) &&
        Objects.equals(this.line, actionDTO.line) &&
        Objects.equals(this.logActionExtensionDTO, actionDTO.logActionExtensionDTO) &&
        Objects.equals(this.maxHitCount, actionDTO.maxHitCount) &&
        Objects.equals(this.namedActionExtensionDTO, actionDTO.namedActionExtensionDTO) &&
        Objects.equals(this.ownerUser, actionDTO.ownerUser) &&
        Objects.equals(this.pictureURL, actionDTO.pictureURL) &&
        Objects.equals(this.rawCommandActionExtensionDTO, actionDTO.rawCommandActionExtensionDTO) &&
        Objects.equals(this.setValueActionExtensionDTO, actionDTO.setValueActionExtensionDTO) &&
        Objects.equals(this.sourceVersion, actionDTO.sourceVersion) &&
        Objects.equals(this.sourceVersionStatusAgentIds, actionDTO.sourceVersionStatusAgentIds) &&
        Objects.equals(this.status, actionDTO.status) &&
        Objects.equals(this.tagName, actionDTO.tagName) &&
        Objects.equals(this.ticTocActionExtensionDTO, actionDTO.ticTocActionExtensionDTO) &&
        Objects.equals(this.updateTime, actionDTO.updateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; since every
    // field is mutable, changing one after the object is stored in a HashSet or used as a HashMap
    // key leaves it under the old hash, where lookups miss it.
    return Objects.hash(actionType, agentId, agentIdToErrorMsg, captureActionExtensionDTO, column, condition, createTime, disabled, expirationSeconds, filename, id, ignoreQuota, line, logActionExtensionDTO, maxHitCount, namedActionExtensionDTO, ownerUser, pictureURL, rawCommandActionExtensionDTO, setValueActionExtensionDTO, sourceVersion, sourceVersionStatusAgentIds, status, tagName, ticTocActionExtensionDTO, updateTime);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, rendering nested objects
    // through toIndentedString so their own lines sit under this block's indentation; no field is
    // masked, so every value appears in the output.
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionDTO {\n");
    sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
    sb.append("    agentId: ").append(toIndentedString(agentId)).append("\n");
    sb.append("    agentIdToErrorMsg: ").append(toIndentedString(agentIdToErrorMsg)).append("\n");
    sb.append("    captureActionExtensionDTO: ").append(toIndentedString(captureActionExtensionDTO)).append("\n");
    sb.append("    column: ").append(toIndentedString(column)).append("\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    disabled: ").append(toIndentedString(disabled)).append("\n");
    sb.append("    expirationSeconds: ").append(toIndentedString(expirationSeconds)).append("\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ignoreQuota: ").append(toIndentedString(ignoreQuota)).append("\n");
    sb.append("    line: ").append(toIndentedString(line)).append("\n");
    sb.append("    logActionExtensionDTO: ").append(toIndentedString(logActionExtensionDTO)).append("\n");
    sb.append("    maxHitCount: ").append(toIndentedString(maxHitCount)).append("\n");
    sb.append("    namedActionExtensionDTO: ").append(toIndentedString(namedActionExtensionDTO)).append("\n");
    sb.append("    ownerUser: ").append(toIndentedString(ownerUser)).append("\n");
    sb.append("    pictureURL: ").append(toIndentedString(pictureURL)).append("\n");
    sb.append("    rawCommandActionExtensionDTO: ").append(toIndentedString(rawCommandActionExtensionDTO)).append("\n");
    sb.append("    setValueActionExtensionDTO: ").append(toIndentedString(setValueActionExtensionDTO)).append("\n");
    sb.append("    sourceVersion: ").append(toIndentedString(sourceVersion)).append("\n");
    sb.append("    sourceVersionStatusAgentIds: ").append(toIndentedString(sourceVersionStatusAgentIds)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    tagName: ").append(toIndentedString(tagName)).append("\n");
    sb.append("    ticTocActionExtensionDTO: ").append(toIndentedString(ticTocActionExtensionDTO)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces: a nested toString of "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up under the four spaces
    // already before the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
