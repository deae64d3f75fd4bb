-- The numbers 0..1000 with their English words; the row id is the number, so rows read in order
-- give the word of n at index n.
CREATE TABLE numbers (number INTEGER PRIMARY KEY, word TEXT NOT NULL);
CREATE TABLE units (n INTEGER, w TEXT);
INSERT INTO units VALUES (0, ''), (1, 'one'), (2, 'two'), (3, 'three'), (4, 'four'), (5, 'five'),
  (6, 'six'), (7, 'seven'), (8, 'eight'), (9, 'nine'), (10, 'ten'), (11, 'eleven'), (12, 'twelve'),
  (13, 'thirteen'), (14, 'fourteen'), (15, 'fifteen'), (16, 'sixteen'), (17, 'seventeen'),
  (18, 'eighteen'), (19, 'nineteen');
CREATE TABLE tens (n INTEGER, w TEXT);
INSERT INTO tens VALUES (2, 'twenty'), (3, 'thirty'), (4, 'forty'), (5, 'fifty'), (6, 'sixty'),
  (7, 'seventy'), (8, 'eighty'), (9, 'ninety');
CREATE TABLE below100 (n INTEGER PRIMARY KEY, w TEXT);
INSERT INTO below100 SELECT n, w FROM units;
INSERT INTO below100 SELECT t.n * 10 + u.n, t.w || CASE WHEN u.n = 0 THEN '' ELSE '-' || u.w END
  FROM tens t, units u WHERE u.n < 10;
INSERT INTO numbers
  WITH RECURSIVE seq(n) AS (SELECT 0 UNION ALL SELECT n + 1 FROM seq WHERE n < 1000)
  SELECT n, CASE
    WHEN n = 0 THEN 'zero'
    WHEN n = 1000 THEN 'one thousand'
    WHEN n < 100 THEN (SELECT w FROM below100 b WHERE b.n = seq.n)
    ELSE (SELECT w FROM units u WHERE u.n = seq.n / 100) || ' hundred'
      || CASE WHEN n % 100 = 0 THEN '' ELSE ' ' || (SELECT w FROM below100 b WHERE b.n = seq.n % 100) END
  END FROM seq;
DROP TABLE units;
DROP TABLE tens;
DROP TABLE below100;
