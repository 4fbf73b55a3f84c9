/*
 * Holds one counter reading (agent and breakpoint identifiers, a count, a log text, four rate
 * figures, a name and a timestamp) as a mutable bean that Gson maps to and from JSON through the
 * SERIALIZED_NAME constants. Each field is written by a chaining method that returns this or by a
 * void setter, and read by a getter that yields null until set. equals, hashCode and toString walk
 * the same ten fields, so a new field must be added to all three.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CounterDataDTO {
  /**
   * Each constant is the JSON key Gson uses for the field below it, so renaming a Java field
   * leaves the wire format alone while editing a constant's value changes it.
   */
  public static final String SERIALIZED_NAME_AGENT_ID = "agentId";
  @SerializedName(SERIALIZED_NAME_AGENT_ID)
  private String agentId;

  public static final String SERIALIZED_NAME_BREAKPOINT_ID = "breakpointId";
  @SerializedName(SERIALIZED_NAME_BREAKPOINT_ID)
  private String breakpointId;

  public static final String SERIALIZED_NAME_COUNT = "count";
  @SerializedName(SERIALIZED_NAME_COUNT)
  private Long count;

  public static final String SERIALIZED_NAME_LOG = "log";
  @SerializedName(SERIALIZED_NAME_LOG)
  private String log;

  /**
   * The rate keys are snake_case while the Java fields are camelCase: the JSON key m15_rate fills
   * m15Rate, and a payload keyed m15Rate would leave the field null.
   */
  public static final String SERIALIZED_NAME_M15_RATE = "m15_rate";
  @SerializedName(SERIALIZED_NAME_M15_RATE)
  private Double m15Rate;

  public static final String SERIALIZED_NAME_M1_RATE = "m1_rate";
  @SerializedName(SERIALIZED_NAME_M1_RATE)
  private Double m1Rate;

  public static final String SERIALIZED_NAME_M5_RATE = "m5_rate";
  @SerializedName(SERIALIZED_NAME_M5_RATE)
  private Double m5Rate;

  public static final String SERIALIZED_NAME_MEAN_RATE = "mean_rate";
  @SerializedName(SERIALIZED_NAME_MEAN_RATE)
  private Double meanRate;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_TIMESTAMP = "timestamp";
  @SerializedName(SERIALIZED_NAME_TIMESTAMP)
  private Long timestamp;


  /**
   * Chaining form of setAgentId: it stores the value, null included, and returns this instance so
   * calls like new CounterDataDTO().agentId("a").count(3L) can be strung together.
   */
  public CounterDataDTO agentId(String agentId) {
    
    this.agentId = agentId;
    return this;
  }

   /**
   * Get agentId
   * @return agentId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getAgentId() {
    // Returns null whenever the field was never set or the JSON lacked the key, so callers must
    // check before use.
    return agentId;
  }


  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }


  public CounterDataDTO breakpointId(String breakpointId) {
    
    this.breakpointId = breakpointId;
    return this;
  }

   /**
   * Get breakpointId
   * @return breakpointId
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getBreakpointId() {
    return breakpointId;
  }


  public void setBreakpointId(String breakpointId) {
    this.breakpointId = breakpointId;
  }


  public CounterDataDTO count(Long count) {
    
    this.count = count;
    return this;
  }

   /**
   * Get count
   * @return count
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Long getCount() {
    // The count is a boxed Long, so null means absent rather than zero; unboxing a null result
    // into a long throws NullPointerException.
    return count;
  }


  public void setCount(Long count) {
    this.count = count;
  }


  public CounterDataDTO log(String log) {
    
    this.log = log;
    return this;
  }

   /**
   * Get log
   * @return log
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getLog() {
    return log;
  }


  public void setLog(String log) {
    this.log = log;
  }


  /**
   * All four rate fields are boxed Double with no range check, so any value, negative or NaN
   * included, is stored as given.
   */
  public CounterDataDTO m15Rate(Double m15Rate) {
    
    this.m15Rate = m15Rate;
    return this;
  }

   /**
   * Get m15Rate
   * @return m15Rate
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Double getM15Rate() {
    return m15Rate;
  }


  public void setM15Rate(Double m15Rate) {
    this.m15Rate = m15Rate;
  }


  public CounterDataDTO m1Rate(Double m1Rate) {
    
    this.m1Rate = m1Rate;
    return this;
  }

   /**
   * Get m1Rate
   * @return m1Rate
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Double getM1Rate() {
    return m1Rate;
  }


  public void setM1Rate(Double m1Rate) {
    this.m1Rate = m1Rate;
  }


  public CounterDataDTO m5Rate(Double m5Rate) {
    
    this.m5Rate = m5Rate;
    return this;
  }

   /**
   * Get m5Rate
   * @return m5Rate
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Double getM5Rate() {
    return m5Rate;
  }


  public void setM5Rate(Double m5Rate) {
    this.m5Rate = m5Rate;
  }


  public CounterDataDTO meanRate(Double meanRate) {
    
    this.meanRate = meanRate;
    return this;
  }

   /**
   * Get meanRate
   * @return meanRate
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Double getMeanRate() {
    return meanRate;
  }


  public void setMeanRate(Double meanRate) {
    this.meanRate = meanRate;
  }


  public CounterDataDTO name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public CounterDataDTO timestamp(Long timestamp) {
    
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Get timestamp
   * @return timestamp
  **/
  @javax.annotation.Nullable
  @ApiModelProperty("")
  public Long getTimestamp() {
    return timestamp;
  }


  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }


  /**
   * Two instances are equal only when they share the exact runtime class and all ten fields match
   * under Objects.equals, which treats two nulls as equal; the getClass test means a subclass
   * instance never equals this class even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CounterDataDTO counterDataDTO = (CounterDataDTO) o;
    // For the Double rates Objects.equals relies on Double.equals, so two NaN rates compare equal
    // while 0.0 and -0.0 do not.
    return Objects.equals(this.agentId, counterDataDTO.agentId) &&
        Objects.equals(this.breakpointId, counterDataDTO.breakpointId) &&
        Objects.equals(this.count, counterDataDTO.count) &&
        Objects.equals(this.log, counterDataDTO.log) &&
        Objects.equals(this.m15Rate, counterDataDTO.m15Rate) &&
        Objects.equals(this.m1Rate, counterDataDTO.m1Rate) &&
        Objects.equals(this.m5Rate, counterDataDTO.m5Rate) &&
        Objects.equals(this.meanRate, counterDataDTO.meanRate) &&
        Objects.equals(this.name, counterDataDTO.name) &&
        Objects.equals(this.timestamp, counterDataDTO.timestamp);
  }

  /**
   * Hashes the same ten fields that equals compares, which keeps equal objects on equal hash
   * codes; a field present in one method but not the other breaks hash-based collections.
   */
  @Override
  public int hashCode() {
    return Objects.hash(agentId, breakpointId, count, log, m15Rate, m1Rate, m5Rate, meanRate, name, timestamp);
  }


  /**
   * Builds a multi-line dump with one indented line per field in declaration order, passing every
   * value through toIndentedString so nulls print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CounterDataDTO {\n");
    sb.append("    agentId: ").append(toIndentedString(agentId)).append("\n");
    sb.append("    breakpointId: ").append(toIndentedString(breakpointId)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    m15Rate: ").append(toIndentedString(m15Rate)).append("\n");
    sb.append("    m1Rate: ").append(toIndentedString(m1Rate)).append("\n");
    sb.append("    m5Rate: ").append(toIndentedString(m5Rate)).append("\n");
    sb.append("    meanRate: ").append(toIndentedString(meanRate)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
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
    // Indents every line after the first by four spaces so nested multi-line values line up,
    // turning "a\nb" into "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
