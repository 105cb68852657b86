/*
 * Stand-in for the database server that owns the ORDSYS media types, written for this project.
 * It is not the vendor's code. This file reads and runs the blocks the client classes send.
 */
package ordsys;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.STRUCT;

/**
 * Runs one block of the small language the client classes use:
 * <pre>
 *   block     [DECLARE {name type ;}] BEGIN {statement} END [;]
 *   statement IF expr THEN {statement} END IF ;  |  target := expr ;  |  call ;
 *   expr      primary [(= | &gt; | &lt;) primary]
 *   primary   :n | ? | name | 'text' | number | TRUE | FALSE | NULL | ( expr ) | name.COUNT
 *             | name(i) | ref.M(args) | [ORDSYS.]TYPE.M(args) | SYS.SQLJUTL.BOOL2INT(x) | ...INT2BOOL(x)
 *   args      [[NAME =&gt;] expr {, [NAME =&gt;] expr}]
 * </pre>
 * `?` binds are numbered 1..n left to right. ref is a bind or a declared variable: ref.M(args) as
 * a statement is a member procedure and ref gets the changed object as a new STRUCT; inside an
 * expression it is a member function. An argument given as a bind or variable receives what the
 * method leaves in it. Anything else raises SQLException naming it.
 */
final class Block
{
  /** A token: kind I name (upper case), B bind, N number, S text, P punctuation. */
  private static final class Tok
  {
    final char kind;
    final String text;

    Tok(char kind, String text)
    {
      this.kind = kind;
      this.text = text;
    }
  }

  /** Arguments as parsed: values and the bind or variable each came from (or null). */
  private static final class Args
  {
    final List<Object> values = new ArrayList<>();
    final List<Tok> refs = new ArrayList<>();
  }

  private final OracleConnection conn;
  private final String sql;
  private final List<Tok> toks;
  private int p = 0;
  private final Map<Integer,Object> binds;
  private final Map<String,Object> vars = new HashMap<>();

  private Block(OracleConnection conn, String sql, Map<Integer,Object> binds)
    throws SQLException
  {
    this.conn = conn;
    this.sql = sql;
    this.toks = tokens(sql);
    this.binds = binds;
  }

  /** Runs the block; binds (a working copy) receives every assignment to a bind. */
  static void run(OracleConnection conn, String sql, Map<Integer,Object> binds)
    throws SQLException
  {
    new Block(conn, sql, binds).block();
  }

  private List<Tok> tokens(String s)
    throws SQLException
  {
    List<Tok> out = new ArrayList<>();
    int questionMarks = 0;
    int i = 0;
    while (i < s.length()) {
      char ch = s.charAt(i);
      int j = i + 1;
      if (Character.isWhitespace(ch)) {
        i = j;
        continue;
      }
      if (ch == '\'') {
        StringBuilder text = new StringBuilder();
        while (true) {
          if (j >= s.length()) {
            throw notKnown("an unclosed quote");
          }
          if (s.charAt(j) == '\'') {
            if (j + 1 < s.length() && s.charAt(j + 1) == '\'') {
              text.append('\'');
              j += 2;
              continue;
            }
            break;
          }
          text.append(s.charAt(j++));
        }
        out.add(new Tok('S', text.toString()));
        j++;
      }
      else if (ch == '?') {
        out.add(new Tok('B', Integer.toString(++questionMarks)));
      }
      else if (ch == ':' && j < s.length() && Character.isDigit(s.charAt(j))) {
        while (j < s.length() && Character.isDigit(s.charAt(j))) {
          j++;
        }
        out.add(new Tok('B', s.substring(i + 1, j)));
      }
      else if (Character.isDigit(ch)) {
        while (j < s.length() && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.')) {
          j++;
        }
        out.add(new Tok('N', s.substring(i, j)));
      }
      else if (Character.isLetter(ch)) {
        while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || "_$#".indexOf(s.charAt(j)) >= 0)) {
          j++;
        }
        out.add(new Tok('I', s.substring(i, j).toUpperCase()));
      }
      else if (s.startsWith(":=", i) || s.startsWith("=>", i)) {
        out.add(new Tok('P', s.substring(i, i + 2)));
        j = i + 2;
      }
      else if ("(),;.=<>".indexOf(ch) >= 0) {
        out.add(new Tok('P', String.valueOf(ch)));
      }
      else {
        throw notKnown("the character '" + ch + "'");
      }
      i = j;
    }
    return out;
  }

  private SQLException notKnown(String what)
  {
    return new SQLException("block not known to the stand-in database, at " + what + ": "
      + sql.replaceAll("\\s+", " ").trim());
  }

  private boolean at(String text)
  {
    return p < toks.size() && toks.get(p).kind != 'S' && toks.get(p).text.equals(text);
  }

  private boolean atOffset(int k, String text)
  {
    return p + k < toks.size() && toks.get(p + k).kind == 'P' && toks.get(p + k).text.equals(text);
  }

  private boolean accept(String text)
  {
    if (at(text)) {
      p++;
      return true;
    }
    return false;
  }

  private Tok next()
    throws SQLException
  {
    if (p >= toks.size()) {
      throw notKnown("its end");
    }
    return toks.get(p++);
  }

  private void expect(String text)
    throws SQLException
  {
    if (!accept(text)) {
      throw notKnown(p < toks.size() ? "'" + toks.get(p).text + "' (" + text + " expected)" : "its end");
    }
  }

  private String name()
    throws SQLException
  {
    Tok t = next();
    if (t.kind != 'I') {
      throw notKnown("'" + t.text + "' (a name expected)");
    }
    return t.text;
  }

  private void block()
    throws SQLException
  {
    if (accept("DECLARE")) {
      while (!at("BEGIN")) {
        vars.put(name(), null);
        while (!accept(";")) {
          next();
        }
      }
    }
    expect("BEGIN");
    statements(true);
    expect("END");
    accept(";");
    if (p < toks.size()) {
      throw notKnown("'" + toks.get(p).text + "' after END");
    }
  }

  private void statements(boolean exec)
    throws SQLException
  {
    while (!at("END")) {
      statement(exec);
    }
  }

  private void statement(boolean exec)
    throws SQLException
  {
    if (accept("IF")) {
      Object condition = expr(exec);
      expect("THEN");
      statements(exec && Boolean.TRUE.equals(condition));
      expect("END");
      expect("IF");
      expect(";");
      return;
    }
    if (p >= toks.size()) {
      throw notKnown("its end");
    }
    Tok t = toks.get(p);
    if ((t.kind == 'B' || t.kind == 'I') && atOffset(1, ":=")) {
      p += 2;
      Object v = expr(exec);
      expect(";");
      if (exec) {
        store(t, v);
      }
      return;
    }
    primary(exec, true);
    expect(";");
  }

  private boolean isRef(Tok t)
  {
    return t.kind == 'B' || (t.kind == 'I' && vars.containsKey(t.text));
  }

  private Object load(Tok t)
    throws SQLException
  {
    if (t.kind == 'B') {
      int n = Integer.parseInt(t.text);
      if (!binds.containsKey(n)) {
        throw new SQLException("bind :" + n + " has no value");
      }
      return binds.get(n);
    }
    if (!vars.containsKey(t.text)) {
      throw notKnown("the name " + t.text);
    }
    return vars.get(t.text);
  }

  private void store(Tok t, Object v)
    throws SQLException
  {
    if (t.kind == 'B') {
      binds.put(Integer.parseInt(t.text), v);
    }
    else if (vars.containsKey(t.text)) {
      vars.put(t.text, v);
    }
    else {
      throw notKnown("the name " + t.text);
    }
  }

  private Object expr(boolean exec)
    throws SQLException
  {
    Object a = primary(exec, false);
    if (at("=") || at(">") || at("<")) {
      String op = next().text;
      Object b = primary(exec, false);
      if (!exec) {
        return null;
      }
      if (a instanceof Number && b instanceof Number) {
        int cmp = new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        return op.equals("=") ? cmp == 0 : op.equals(">") ? cmp > 0 : cmp < 0;
      }
      if (!op.equals("=")) {
        throw new SQLException("cannot compare " + a + " " + op + " " + b);
      }
      return Objects.equals(a, b);
    }
    return a;
  }

  /** A primary expression; with procedure it must be a call whose object is IN OUT. */
  private Object primary(boolean exec, boolean procedure)
    throws SQLException
  {
    Tok t = next();
    if (!procedure) {
      if (t.kind == 'S') {
        return t.text;
      }
      if (t.kind == 'N') {
        return new BigDecimal(t.text);
      }
      if (t.kind == 'P' && t.text.equals("(")) {
        Object v = expr(exec);
        expect(")");
        return v;
      }
      if (t.kind == 'I' && (t.text.equals("TRUE") || t.text.equals("FALSE"))) {
        return Boolean.valueOf(t.text.equals("TRUE"));
      }
      if (t.kind == 'I' && t.text.equals("NULL")) {
        return null;
      }
    }
    if (t.kind != 'B' && t.kind != 'I') {
      throw notKnown("'" + t.text + "'");
    }
    List<String> path = new ArrayList<>();
    while (accept(".")) {
      path.add(name());
    }
    if (at("(")) {
      return call(t, path, exec, procedure);
    }
    if (procedure) {
      throw notKnown("'" + t.text + "' (a call expected)");
    }
    if (vars.containsKey(t.text) && path.size() == 1 && path.get(0).equals("COUNT")) {
      return exec ? ((List<?>) load(t)).size() : null;
    }
    if (!path.isEmpty() || !isRef(t)) {
      throw notKnown("the name " + t.text + (path.isEmpty() ? "" : "." + String.join(".", path)));
    }
    return exec ? load(t) : null;
  }

  private Object call(Tok head, List<String> path, boolean exec, boolean procedure)
    throws SQLException
  {
    Args a = args(exec);
    boolean member = isRef(head);
    if (member && path.isEmpty() && !procedure && a.values.size() == 1) {
      // name(i): an element of a list variable, 1-based
      return exec ? ((List<?>) load(head)).get(((Number) a.values.get(0)).intValue() - 1) : null;
    }
    List<String> full = new ArrayList<>();
    if (!member) {
      full.add(head.text);
    }
    full.addAll(path);
    String method = full.isEmpty() ? "" : full.get(full.size() - 1);
    String owner = full.size() < 2 ? "" : full.get(full.size() - 2);
    if (owner.equals("SQLJUTL") && full.size() == 3 && full.get(0).equals("SYS") && a.values.size() == 1) {
      return exec ? convertBoolean(method, a.values.get(0)) : null;
    }
    if (member ? full.size() != 1 : !Media.isType(owner) || (full.size() == 3 && !full.get(0).equals("ORDSYS"))
      || full.size() > 3) {
      throw notKnown("the call " + (member ? (head.kind == 'B' ? ":" : "") + head.text + "." : "") + String.join(".", full));
    }
    if (!exec) {
      return null;
    }
    Media self = null;
    if (member) {
      Object v = load(head);
      if (!(v instanceof STRUCT)) {
        throw new SQLException("method " + method + " called on " + (v == null ? "a null object" : v));
      }
      self = Media.of((STRUCT) v);
      owner = self.type;
    }
    Object[] values = a.values.toArray();
    Call c = new Call(conn, owner, method, self, values);
    Object result = Methods.call(c);
    if (member && procedure) {
      store(head, self.toStruct(conn));
    }
    for (int i = 0; i < values.length; i++) {
      if (a.refs.get(i) != null && c.args[i] != a.values.get(i)) {
        store(a.refs.get(i), c.args[i]);
      }
    }
    return result;
  }

  private Object convertBoolean(String function, Object v)
    throws SQLException
  {
    if (function.equals("BOOL2INT")) {
      return v == null ? null : Integer.valueOf(Boolean.TRUE.equals(v) ? 1 : 0);
    }
    if (function.equals("INT2BOOL")) {
      return v == null ? null : Boolean.valueOf(((Number) v).intValue() != 0);
    }
    throw notKnown("the function SYS.SQLJUTL." + function);
  }

  private Args args(boolean exec)
    throws SQLException
  {
    Args a = new Args();
    expect("(");
    if (accept(")")) {
      return a;
    }
    do {
      if (p < toks.size() && toks.get(p).kind == 'I' && atOffset(1, "=>")) {
        p += 2;  // NAME => : the sources pass named arguments in declaration order
      }
      int start = p;
      a.values.add(expr(exec));
      a.refs.add(p == start + 1 && isRef(toks.get(start)) ? toks.get(start) : null);
    } while (accept(","));
    expect(")");
    return a;
  }
}
