/*
 * A data holder that Gson maps to and from JSON: one breakpoint, a list of breakpoints, four
 * settings that each take APP_ONLY, PLUGIN_ONLY or BOTH, and a waitExpired flag. Each setting has
 * its own nested enum whose Adapter writes the constant's string value and reads it back through
 * fromValue, so unknown strings fail during parsing. Every field has a fluent method returning
 * this for chaining plus a getter and setter; equals, hashCode and toString cover all seven
 * fields.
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

public class BreakpointContainerDTO {

  /**
   * The single breakpoint and the breakpoints list are separate fields under separate JSON keys;
   * nothing here ties one to the other.
   */
  public static final String SERIALIZED_NAME_BREAKPOINT = "breakpoint";
  @SerializedName(SERIALIZED_NAME_BREAKPOINT)
  private BreakpointDTO breakpoint;

  /**
   * Starts null rather than empty, so an unset list and an empty one stay distinct: equals treats
   * them as different and toString prints "null" versus "[]".
   */
  public static final String SERIALIZED_NAME_BREAKPOINTS = "breakpoints";
  @SerializedName(SERIALIZED_NAME_BREAKPOINTS)
  private List<BreakpointDTO> breakpoints = null;

  /**
   * Gets or Sets pipeCounter
   */
  @JsonAdapter(PipeCounterEnum.Adapter.class)
  public enum PipeCounterEnum {
    /**
     * Each constant carries the exact string used in JSON, which here matches its Java name.
     */
    APP_ONLY("APP_ONLY"),
    
    PLUGIN_ONLY("PLUGIN_ONLY"),
    
    BOTH("BOTH");

    private String value;

    PipeCounterEnum(String value) {
      this.value = value;
    }
    
    public String getValue() {
      return value;
    }

    /**
     * Returning value keeps toString and getValue in agreement, and toString is what the outer
     * class's toIndentedString prints for this field.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    /**
     * Looks up the constant for the given JSON value.
     * @param value String value of the JSON
     * @return The matching enum constant; throws IllegalArgumentException if none matches.
     */
    public static PipeCounterEnum fromValue(String value) {
      // Linear scan over the three constants with a case-sensitive equals: "BOTH" returns BOTH,
      // while "both" or a null value matches nothing and reaches the throw.
      for (PipeCounterEnum b : PipeCounterEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<PipeCounterEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PipeCounterEnum enumeration) throws IOException {
        // Writes the constant's value string, e.g. PLUGIN_ONLY becomes the JSON string
        // "PLUGIN_ONLY".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PipeCounterEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, which then fails in
        // fromValue; the IllegalArgumentException from fromValue propagates out of read.
        String value = jsonReader.nextString();
        return PipeCounterEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PIPE_COUNTER = "pipeCounter";
  @SerializedName(SERIALIZED_NAME_PIPE_COUNTER)
  private PipeCounterEnum pipeCounter;

  /**
   * Gets or Sets pipeCustomMetric
   */
  @JsonAdapter(PipeCustomMetricEnum.Adapter.class)
  public enum PipeCustomMetricEnum {
    /**
     * A separate type from PipeCounterEnum despite identical constants, so values can't be
     * assigned across fields; converting between them goes through getValue and fromValue.
     */
    APP_ONLY("APP_ONLY"),
    
    PLUGIN_ONLY("PLUGIN_ONLY"),
    
    BOTH("BOTH");

    private String value;

    PipeCustomMetricEnum(String value) {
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
     * Looks up the constant for the given JSON value.
     * @param value String value of the JSON
     * @return The matching enum constant; throws IllegalArgumentException if none matches.
     */
    public static PipeCustomMetricEnum fromValue(String value) {
      // Same exact, case-sensitive lookup as PipeCounterEnum.fromValue, throwing
      // IllegalArgumentException for any string outside the three values.
      for (PipeCustomMetricEnum b : PipeCustomMetricEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<PipeCustomMetricEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PipeCustomMetricEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PipeCustomMetricEnum read(final JsonReader jsonReader) throws IOException {
        // Resolves the JSON string through fromValue, so an unknown string raises an exception
        // rather than producing a constant.
        String value = jsonReader.nextString();
        return PipeCustomMetricEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PIPE_CUSTOM_METRIC = "pipeCustomMetric";
  @SerializedName(SERIALIZED_NAME_PIPE_CUSTOM_METRIC)
  private PipeCustomMetricEnum pipeCustomMetric;

  /**
   * Gets or Sets pipeLogs
   */
  @JsonAdapter(PipeLogsEnum.Adapter.class)
  public enum PipeLogsEnum {
    /**
     * A third copy of the same three-valued pattern, bound to pipeLogs through its own Adapter.
     */
    APP_ONLY("APP_ONLY"),
    
    PLUGIN_ONLY("PLUGIN_ONLY"),
    
    BOTH("BOTH");

    private String value;

    PipeLogsEnum(String value) {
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
     * Looks up the constant for the given JSON value.
     * @param value String value of the JSON
     * @return The matching enum constant; throws IllegalArgumentException if none matches.
     */
    public static PipeLogsEnum fromValue(String value) {
      // With three constants the scan makes at most three string comparisons; an unmatched string,
      // including null, ends in the exception below.
      for (PipeLogsEnum b : PipeLogsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<PipeLogsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PipeLogsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PipeLogsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PipeLogsEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PIPE_LOGS = "pipeLogs";
  @SerializedName(SERIALIZED_NAME_PIPE_LOGS)
  private PipeLogsEnum pipeLogs;

  /**
   * Gets or Sets pipeTicToc
   */
  @JsonAdapter(PipeTicTocEnum.Adapter.class)
  public enum PipeTicTocEnum {
    /**
     * The last of the four parallel enums; it serializes exactly like the others, as its value
     * string.
     */
    APP_ONLY("APP_ONLY"),
    
    PLUGIN_ONLY("PLUGIN_ONLY"),
    
    BOTH("BOTH");

    private String value;

    PipeTicTocEnum(String value) {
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
     * Looks up the constant for the given JSON value.
     * @param value String value of the JSON
     * @return The matching enum constant; throws IllegalArgumentException if none matches.
     */
    public static PipeTicTocEnum fromValue(String value) {
      for (PipeTicTocEnum b : PipeTicTocEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<PipeTicTocEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PipeTicTocEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PipeTicTocEnum read(final JsonReader jsonReader) throws IOException {
        // Delegates to fromValue, so only APP_ONLY, PLUGIN_ONLY and BOTH parse; anything else
        // throws.
        String value = jsonReader.nextString();
        return PipeTicTocEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PIPE_TIC_TOC = "pipeTicToc";
  @SerializedName(SERIALIZED_NAME_PIPE_TIC_TOC)
  private PipeTicTocEnum pipeTicToc;

  /**
   * A boxed Boolean holds three states: true, false, and null when never set; unboxing the result
   * of isWaitExpired() into a boolean while it is null throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_WAIT_EXPIRED = "waitExpired";
  @SerializedName(SERIALIZED_NAME_WAIT_EXPIRED)
  private Boolean waitExpired;

  public BreakpointContainerDTO breakpoint(BreakpointDTO breakpoint) {
    this.breakpoint = breakpoint;
    return this;
  }

   /**
   * Get breakpoint
   * @return breakpoint
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public BreakpointDTO getBreakpoint() {
    return breakpoint;
  }

  public void setBreakpoint(BreakpointDTO breakpoint) {
    this.breakpoint = breakpoint;
  }


  public BreakpointContainerDTO breakpoints(List<BreakpointDTO> breakpoints) {
    this.breakpoints = breakpoints;
    return this;
  }

  /**
   * Creates the list lazily, so items can be appended to an empty container; after
   * breakpoints(...) or setBreakpoints it appends into the caller's list, as neither copies it.
   */
  public BreakpointContainerDTO addBreakpointsItem(BreakpointDTO breakpointsItem) {
    if (this.breakpoints == null) {
      this.breakpoints = new ArrayList<BreakpointDTO>();
    }
    this.breakpoints.add(breakpointsItem);
    return this;
  }

   /**
   * Get breakpoints
   * @return breakpoints
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public List<BreakpointDTO> getBreakpoints() {
    return breakpoints;
  }

  public void setBreakpoints(List<BreakpointDTO> breakpoints) {
    this.breakpoints = breakpoints;
  }


  /**
   * Fluent setter that returns this so calls chain, e.g. new
   * BreakpointContainerDTO().pipeCounter(PipeCounterEnum.BOTH).waitExpired(true).
   */
  public BreakpointContainerDTO pipeCounter(PipeCounterEnum pipeCounter) {
    this.pipeCounter = pipeCounter;
    return this;
  }

   /**
   * Get pipeCounter
   * @return pipeCounter
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public PipeCounterEnum getPipeCounter() {
    return pipeCounter;
  }

  public void setPipeCounter(PipeCounterEnum pipeCounter) {
    this.pipeCounter = pipeCounter;
  }


  public BreakpointContainerDTO pipeCustomMetric(PipeCustomMetricEnum pipeCustomMetric) {
    this.pipeCustomMetric = pipeCustomMetric;
    return this;
  }

   /**
   * Get pipeCustomMetric
   * @return pipeCustomMetric
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public PipeCustomMetricEnum getPipeCustomMetric() {
    return pipeCustomMetric;
  }

  public void setPipeCustomMetric(PipeCustomMetricEnum pipeCustomMetric) {
    this.pipeCustomMetric = pipeCustomMetric;
  }


  public BreakpointContainerDTO pipeLogs(PipeLogsEnum pipeLogs) {
    this.pipeLogs = pipeLogs;
    return this;
  }

   /**
   * Get pipeLogs
   * @return pipeLogs
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public PipeLogsEnum getPipeLogs() {
    return pipeLogs;
  }

  public void setPipeLogs(PipeLogsEnum pipeLogs) {
    this.pipeLogs = pipeLogs;
  }


  public BreakpointContainerDTO pipeTicToc(PipeTicTocEnum pipeTicToc) {
    this.pipeTicToc = pipeTicToc;
    return this;
  }

   /**
   * Get pipeTicToc
   * @return pipeTicToc
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public PipeTicTocEnum getPipeTicToc() {
    return pipeTicToc;
  }

  public void setPipeTicToc(PipeTicTocEnum pipeTicToc) {
    this.pipeTicToc = pipeTicToc;
  }


  public BreakpointContainerDTO waitExpired(Boolean waitExpired) {
    this.waitExpired = waitExpired;
    return this;
  }

   /**
   * Get waitExpired
   * @return waitExpired
  **/
  @Nullable
  @ApiModelProperty(value = "")

  public Boolean isWaitExpired() {
    return waitExpired;
  }

  public void setWaitExpired(Boolean waitExpired) {
    this.waitExpired = waitExpired;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means only exact BreakpointContainerDTO instances can be equal,
    // never subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BreakpointContainerDTO breakpointContainerDTO = (BreakpointContainerDTO) o;
    // All seven fields take part; lists compare element by element under the List.equals contract,
    // so order matters and a null list differs from an empty one.
    return Objects.equals(this.breakpoint, breakpointContainerDTO.breakpoint) &&
        Objects.equals(this.breakpoints, breakpointContainerDTO.breakpoints) &&
        Objects.equals(this.pipeCounter, breakpointContainerDTO.pipeCounter) &&
        Objects.equals(this.pipeCustomMetric, breakpointContainerDTO.pipeCustomMetric) &&
        Objects.equals(this.pipeLogs, breakpointContainerDTO.pipeLogs) &&
        Objects.equals(this.pipeTicToc, breakpointContainerDTO.pipeTicToc) &&
        Objects.equals(this.waitExpired, breakpointContainerDTO.waitExpired);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal containers hash alike.
    return Objects.hash(breakpoint, breakpoints, pipeCounter, pipeCustomMetric, pipeLogs, pipeTicToc, waitExpired);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BreakpointContainerDTO {\n");
    sb.append("    breakpoint: ").append(toIndentedString(breakpoint)).append("\n");
    sb.append("    breakpoints: ").append(toIndentedString(breakpoints)).append("\n");
    // Enum fields print through their toString, so this line shows the JSON value, such as
    // APP_ONLY, or "null" when unset.
    sb.append("    pipeCounter: ").append(toIndentedString(pipeCounter)).append("\n");
    sb.append("    pipeCustomMetric: ").append(toIndentedString(pipeCustomMetric)).append("\n");
    sb.append("    pipeLogs: ").append(toIndentedString(pipeLogs)).append("\n");
    sb.append("    pipeTicToc: ").append(toIndentedString(pipeTicToc)).append("\n");
    sb.append("    waitExpired: ").append(toIndentedString(waitExpired)).append("\n");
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
    // Indents continuation lines by four spaces so any multi-line value sits under its label; a
    // null field prints as the text "null".
    return o.toString().replace("\n", "\n    ");
  }

}
